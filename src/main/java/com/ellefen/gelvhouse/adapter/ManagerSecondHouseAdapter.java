/*
 * Feeds a ListView with second-hand sale listings, one HashMap per row, filling the item layout
 * with title, county, total and unit price, layout, share, state and dates. getView inflates a row
 * only when no recycled view is offered, keeps the holder in the view's tag and rewrites the
 * fields on each call. Unlike the rent list, the layout line and creation time are read without
 * key checks. The sale state is written into the itemZs view, while itemhousestate is hidden.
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

public class ManagerSecondHouseAdapter extends BaseAdapter {

    private Context context;
    /**
     * Rows read by position. Keys such as room, hall, measure_w, decoration, orientation,
     * create_time and state have toString called on them directly, so each map must contain them.
     */
    private ArrayList<HashMap> maps;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public ManagerSecondHouseAdapter(Context context, ArrayList<HashMap> maps) {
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
        ViewHolder holder;
        // Reading the holder from the tag relies on every row view reaching here having been
        // inflated and tagged in this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_second_house, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HashMap item = maps.get(position);

        String str = "";

        // 小区楼幢号
        if (item.containsKey("estate_name")) {
            str += item.get("estate_name").toString();
        }
        if (item.containsKey("building_num")) {
            str += item.get("building_num").toString() + "#";
        }
        if (item.containsKey("door_num")) {
            str += item.get("door_num").toString();
        }
        holder.itemTitle.setText(str);

        // 区域
        holder.itemArea.setText(queryDbHoseCodeName.getCounty(item.get("county").toString().trim()));

        // 房屋id
        holder.itemId.setVisibility(View.GONE);

        // 价格
        holder.itemMoney.setText(item.get("total_price").toString() + "万元");

        // 户型
        holder.itemContent.setText(
                item.get("room").toString() + "室" + item.get("hall").toString() + "厅 | " + item.get("measure_w").toString()
                        + "㎡ | " + queryDbHoseCodeName.getCodeName(item.get("decoration").toString().trim())
                        + " | " + queryDbHoseCodeName.getCodeName(item.get("orientation").toString().trim()));

        // Unit price per square metre, while itemMoney above shows the total in units of ten
        // thousand yuan.
        holder.itemAprice.setText(item.get("price").toString() + "元/㎡");

        // 共享
        if (item.get("share").toString().equals("0")) {
            // share values other than 0 to 3 set no text, so a recycled row keeps the share label
            // of its earlier item.
            holder.itemGx.setText("不共享");
        } else if (item.get("share").toString().equals("1")) {
            holder.itemGx.setText("店内共享");
        } else if (item.get("share").toString().equals("2")) {
            holder.itemGx.setText("大区共享");
        } else if (item.get("share").toString().equals("3")) {
            holder.itemGx.setText("平台共享");
        }

        // 房宅状态，显示在租售栏
        str = "";
        // States run from -2 to 3. An unknown value leaves str empty, and a non-numeric state
        // makes parseInt throw.
        switch (Integer.parseInt(item.get("state").toString())) {
            case -2:
                str = "未通过";
                break;
            case -1:
                str = "审核中";
                break;
            case 0:
                str = "在售";
                break;
            case 1:
                str = "签单";
                break;
            case 2:
                str = "过户";
                break;
            case 3:
                str = "已售";
                break;
        }
        // The state column is hidden because str is shown in itemZs just below.
        holder.itemhousestate.setVisibility(View.GONE);

        holder.itemZs.setText(str);

        holder.itemConcern.setText(item.get("concern").toString() + "人关注");
        // create_time is read without a presence check, while refresh_time falls back to empty
        // text when it is absent.
        holder.itemCreateDate.setText(item.get("create_time").toString() + "发布");
        if (item.containsKey("refresh_time")) {
            holder.itemUpdateDate.setText(item.get("refresh_time").toString() + " 更新");
        } else {
            holder.itemUpdateDate.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row views that ButterKnife.bind fills through
     * ManagerSecondHouseAdapter$ViewHolder_ViewBinding, one TextView per id.
     */
    static class ViewHolder {
        // 标题
        @BindView(R.id.item_title)
        TextView itemTitle;
        // 区域
        @BindView(R.id.item_area)
        TextView itemArea;
        // 房屋id
        @BindView(R.id.item_id)
        TextView itemId;
        // 价格
        @BindView(R.id.item_money)
        TextView itemMoney;
        // 内容
        @BindView(R.id.item_content)
        TextView itemContent;
        // 单价
        @BindView(R.id.item_aprice)
        TextView itemAprice;
        // 共享
        @BindView(R.id.item_gx)
        TextView itemGx;
        // 租售
        @BindView(R.id.item_zs)
        TextView itemZs;
        // 关注
        @BindView(R.id.item_concern)
        TextView itemConcern;
        // 发布时间
        @BindView(R.id.item_create_date)
        TextView itemCreateDate;
        // 更新时间
        @BindView(R.id.item_update_date)
        TextView itemUpdateDate;
        // 房宅状态
        @BindView(R.id.item_house_state)
        TextView itemhousestate;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
