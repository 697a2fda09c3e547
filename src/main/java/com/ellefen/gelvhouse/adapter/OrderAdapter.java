/*
 * Shows order rows from a list of HashMaps in the listview_item_order layout, with sale and rental
 * orders in one adapter. A map with a rent key is handled as a rental, and one with trade_price as
 * a sale. Rental checks come after the sale checks, so they overwrite the money, content,
 * commission and status text those checks set. getView reuses the ViewHolder kept in a recycled
 * row's tag.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;
    public OrderAdapter(Context context, ArrayList<HashMap> maps) {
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
        ViewHolder viewHolder = null;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_order,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HashMap map= maps.get(position);
        // The title is built from whichever of estate_name, building_num and door_num exist. For
        // example, estate "A", building 3 and door 501 give "A 3栋501号", and none of them gives an
        // empty title.
        String houseId = "";
        if (map.containsKey("estate_name")){
            houseId = houseId +map.get("estate_name").toString()+" ";
        }
        if (map.containsKey("building_num")){
            houseId = houseId +map.get("building_num").toString()+"栋";
        }
        if (map.containsKey("door_num")){
            houseId = houseId +map.get("door_num").toString()+"号";
        }
        viewHolder.itemTitle.setText(houseId);
        //二手房
        if (map.containsKey("trade_price")){
            viewHolder.itemMoney.setText(map.get("trade_price").toString()+"万元");
        }
        //租房
        if (map.containsKey("rent")){
            viewHolder.itemMoney.setText(map.get("rent").toString()+"元/月");
        }
        // For a map with measure_w, the content is the county name, then rooms and halls, then the
        // area, joined by " | ". county, room and hall must then be present. A rental map replaces
        // this text just below.
        if (map.containsKey("measure_w")){
            viewHolder.itemContent.setText(QueryDbHoseCodeName.getCounty(map.get("county").toString().trim())+" | "+map.get("room").toString()+"室"+map.get("hall").toString()+"厅 | "+ map.get("measure_w").toString()+"㎡");
        }
        //租房
        if (map.containsKey("rent")){
            viewHolder.itemContent.setText(QueryDbHoseCodeName.getCounty(map.get("county").toString().trim())+" | 租期:"+map.get("lease_term").toString()+"(月)");
            // The detail block holding the signing time and deposit is shown only for rentals, and
            // hidden for every other row.
            viewHolder.Rl.setVisibility(View.VISIBLE);
            if (map.containsKey("create_time")){
                // Keeps the first ten characters of create_time, so the value must be at least ten
                // characters long or substring throws.
                viewHolder.create_time.setText("签约时间: "+map.get("create_time").toString().substring(0,10));
            }
            if (map.containsKey("deposit")){
                viewHolder.deposit.setText("押金:"+map.get("deposit").toString()+"元");
            }
        } else {
            viewHolder.Rl.setVisibility(View.GONE);
        }
        // Commission comes from total_fee and is cleared when that key is absent. For rentals,
        // tenantry_fee replaces it below when present.
        if (map.containsKey("total_fee")){
            viewHolder.itemCommission.setText("佣金:"+map.get("total_fee").toString()+"元");
        } else {
            viewHolder.itemCommission.setText("");
        }
        //租房
        if (map.containsKey("rent")){
            if (map.containsKey("tenantry_fee")) {
                viewHolder.itemCommission.setText("佣金:" + map.get("tenantry_fee").toString() + "元");
            }
        }
        // realname, mobilephone and state are read without a presence check, and state must parse
        // as an integer for each of the three comparisons.
        viewHolder.itemUserInfo.setText(map.get("realname").toString()+" "+map.get("mobilephone").toString());
        //处理状态
        if (Integer.parseInt(map.get("state").toString())==0){
           viewHolder.itemPlay.setText("去支付");
        }
        // State 1 sets the transfer label for a trade_price map, and a rent map then overwrites it
        // with the done label, which state 2 also shows. Any state other than 0, 1 or 2 leaves
        // itemPlay unchanged.
        if (Integer.parseInt(map.get("state").toString())==1){
            if (map.containsKey("trade_price")){
                viewHolder.itemPlay.setText("过户中");
            }
            //租房
            if (map.containsKey("rent")){
                viewHolder.itemPlay.setText("成交");
            }
        }
        if (Integer.parseInt(map.get("state").toString())==2){
            viewHolder.itemPlay.setText("成交");
        }
        return convertView;
    }
    /**
     * Row views that ButterKnife assigns when the constructor runs. Rl is shown or hidden as a
     * block, depending on whether the row is a rental.
     */
    static class ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_money)
        TextView itemMoney;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_commission)
        TextView itemCommission;
        @BindView(R.id.item_user_info)
        TextView itemUserInfo;
        @BindView(R.id.item_play)
        TextView itemPlay;//状态
        @BindView(R.id.Rl)
        RelativeLayout Rl;//订单详细
        @BindView(R.id.create_time)
        TextView create_time;//签约时间
        @BindView(R.id.deposit)
        TextView deposit;//押金
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
