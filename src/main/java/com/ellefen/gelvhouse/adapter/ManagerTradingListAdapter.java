/*
 * Shows sale and rental contracts, one row per HashMap. getView reuses a row's cached ViewHolder
 * from the view tag, builds a title from estate, building, unit and door, and fills price, size,
 * party names, fees, state and trade date. Sale maps supply trade_price, seller and buyer. Rental
 * maps supply rent, tenantry and lessor, which reuse the same two name and fee slots with
 * different labels.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;

import java.util.ArrayList;
import java.util.HashMap;

public class ManagerTradingListAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<HashMap> maps;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public ManagerTradingListAdapter(Context context, ArrayList<HashMap> maps) {
        this.context = context;
        this.maps = maps;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row is inflated and bound once; recycled rows fetch their holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_trading, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HashMap map = maps.get(position);
        String item_title = "";
        if (map.containsKey("estate_name")) {
            item_title += map.get("estate_name").toString();
        }
        // Each part is added only if its key exists. Estate "Garden", building 5, unit 2 and door
        // 301 give "Garden 5栋2单元301号".
        if (map.containsKey("building_num")) {
            item_title += " " + map.get("building_num").toString() + "栋";
        }
        if (map.containsKey("building_unit")) {
            item_title += map.get("building_unit").toString() + "单元";
        }
        if (map.containsKey("door_num")) {
            item_title += map.get("door_num").toString() + "号";
        }
        holder.itemTitle.setText(item_title);


        // county and contractid are read without a check, so every map needs both.
        holder.itemArea.setText(queryDbHoseCodeName.getCounty(map.get("county").toString().trim()));
        holder.itemId.setText(map.get("contractid").toString());

        if (map.containsKey("measure")) {
            holder.itemSize.setText(map.get("measure").toString() + "㎡");
        }
        // measure_w is written after measure and so wins when both are present; likewise rent
        // below replaces trade_price.
        if (map.containsKey("measure_w")) {
            holder.itemSize.setText(map.get("measure_w").toString() + "㎡");
        }
        if (map.containsKey("trade_price")) {
            holder.itemMoney.setText(map.get("trade_price").toString() + "万元");
        }
        if (map.containsKey("rent")) {
            holder.itemMoney.setText(map.get("rent").toString() + "元/月");
        }
        if (map.containsKey("seller")) {
            holder.itemSellName.setText(map.get("seller").toString());
            holder.itemTvName1.setText("卖方姓名：");
            // A seller entry also requires seller_fee, and a buyer entry requires buyer_fee, since
            // each fee is read unconditionally inside its branch.
            holder.itemSellMoney.setText(map.get("seller_fee").toString() + "拥金");
        }
        if (map.containsKey("buyer")) {
            holder.itemBuyName.setText(map.get("buyer").toString());
            holder.itemTvName2.setText("买方姓名：");
            holder.itemBuyMoney.setText(map.get("buyer_fee").toString() + "拥金");
        }
        // Rental parties reuse the seller and buyer slots: the tenant fills the first name, label
        // and fee, and the lessor fills the second, overwriting any sale values written above.
        if (map.containsKey("tenantry")) {
            holder.itemSellName.setText(map.get("tenantry").toString());
            holder.itemTvName1.setText("承租方：");
        }
        if (map.containsKey("tenantry_fee")) {
            holder.itemSellMoney.setText(map.get("tenantry_fee").toString() + "拥金");
        }
        if (map.containsKey("lessor")) {
            holder.itemBuyName.setText(map.get("lessor").toString());
            holder.itemTvName2.setText("出租方：");
        }
        if (map.containsKey("lessor_fee")) {
            holder.itemBuyMoney.setText(map.get("lessor_fee").toString() + "拥金");
        }
        if (map.containsKey("state")) {
            String state = "";
            // state must parse as an int; codes -1..2 map to labels, and any other code leaves the
            // text empty.
            switch (Integer.parseInt(map.get("state").toString())){
                case -1:
                    state = "无效";
                    break;
                case 0:
                    state = "待支付";
                    break;
                case 1:
                    state = "已支付";
                    break;
                case 2:
                    state = "已过户";
                    break;
                default:
                    break;
            }
            holder.itemState.setText(state);
        }
        if (map.containsKey("lease_term")) {
            String itemLeaseTerm = map.get("lease_term").toString();
        }
        String trade_time = "";
        if (map.containsKey("trade_time")) {
            // Only the first ten characters are kept, the date part of a timestamp shaped like
            // "yyyy-MM-dd HH:mm:ss"; a shorter value makes substring throw.
            trade_time = map.get("trade_time").toString().substring(0, 10) + " 交易";
        }
        // Set on every call, and blank when trade_time is missing.
        holder.itemUpdateDate.setText(trade_time);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_money)
        TextView itemMoney;
        @BindView(R.id.item_area)
        TextView itemArea;
        @BindView(R.id.item_id)
        TextView itemId;
        @BindView(R.id.item_size)
        TextView itemSize;
        @BindView(R.id.item_tv_name1)
        TextView itemTvName1;
        @BindView(R.id.item_sell_name)
        TextView itemSellName;
        @BindView(R.id.item_sell_money)
        TextView itemSellMoney;
        @BindView(R.id.item_tv_name2)
        TextView itemTvName2;
        @BindView(R.id.item_buy_name)
        TextView itemBuyName;
        @BindView(R.id.item_buy_money)
        TextView itemBuyMoney;
        @BindView(R.id.item_update_date)
        TextView itemUpdateDate;
        @BindView(R.id.item_state)
        TextView itemState;

        /**
         * Butter Knife fills all thirteen fields from the row view here; a row layout without one
         * of the ids fails at this point.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
