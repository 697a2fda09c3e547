/*
 * Fills each ListView row with one record from a list of maps. getView reuses or inflates a row
 * and takes its holder from the view tag. It then writes the title, area, id, price, a layout
 * summary, the measure, two status labels, the date and user contact. County and decoration codes
 * are turned into names through static QueryDbHoseCodeName calls. Optional keys are checked with
 * containsKey; the rest must be present. The list is held by reference, and getCount reads its
 * size.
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

public class ManagerLookHouseYYAdapter extends BaseAdapter {
    private ArrayList<HashMap> maps;
    private Context context;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public ManagerLookHouseYYAdapter(Context context, ArrayList<HashMap> maps) {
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
        // Inflates and tags a new row only when no view is offered; otherwise it reuses the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_lookhouse_yy, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 获取当前项的数据
        HashMap map = maps.get(position);
        // building_num and door_num are optional and are appended with their suffixes, building
        // first; for example, 3 and 12 give "3栋12号" after the estate name. estate_name, county and
        // shouseid have no containsKey check, so a missing one makes toString throw
        // NullPointerException.
        String s = "";
        // 拼接标题
        if (map.containsKey("building_num")) {
            s = map.get("building_num").toString() + "栋";
        }
        if (map.containsKey("door_num")) {
            s += map.get("door_num").toString() + "号";
        }
        //小区
        viewHolder.itemTitle.setText(map.get("estate_name").toString() + s);
        //区域
        viewHolder.itemArea.setText(QueryDbHoseCodeName.getCounty(map.get("county").toString().trim()));
        //房源id
        viewHolder.itemId.setText(map.get("shouseid").toString());
        // type and total_price are required; type "second" gets the 万元 suffix, and any other type
        // gets 元/月.
        if (map.get("type").toString().equals("second")) {
            //售价
            viewHolder.itemMoney.setText(map.get("total_price").toString() + "万元");
        } else {
            //租金
            viewHolder.itemMoney.setText(map.get("total_price").toString() + "元/月");
        }

        // Builds the summary from optional keys in a fixed order. Separators follow only hall,
        // measure_w, decoration and ubiety, so room and hall give "3室2厅 | ", while room without
        // hall runs into the next part, as in "3室89㎡ | ". decoration is shown as its code name.
        String s1 = "";
        if (map.containsKey("room")) {
            s1 += map.get("room").toString() + "室";
        }
        if (map.containsKey("hall")) {
            s1 += map.get("hall").toString() + "厅 | ";
        }
        if (map.containsKey("measure_w")) {
            s1 += map.get("measure_w").toString() + "㎡ | ";
        }
        if (map.containsKey("decoration")) {
            s1 += QueryDbHoseCodeName.getCodeName(map.get("decoration").toString().trim()) + " | ";
        }
        if (map.containsKey("ubiety")) {
            s1 += map.get("ubiety").toString() + "层 | ";
        }
        if (map.containsKey("orientation")) {
            s1 += map.get("orientation").toString();
        }
        viewHolder.itemContent.setText(s1);
        // measure has no containsKey check and must be present.
        viewHolder.itemAprice.setText(map.get("measure").toString() + "㎡");


        // Stays 签单 when house_state is absent or outside 0 to 3, and a non-numeric value makes
        // parseInt throw NumberFormatException. State 0 depends on type: 在售 for second, 在租
        // otherwise.
        String s3 = "签单";
        if (map.containsKey("house_state")) {
            switch (Integer.parseInt(map.get("house_state").toString())) {
                case 0:
                    if (map.get("type").toString().equals("second")) {
                        s3 = "在售";
                    } else {
                        s3 = "在租";
                    }
                    break;
                case 1:
                    s3 = "签单";
                    break;
                case 2:
                    s3 = "过户";
                    break;
                case 3:
                    s3 = "已售";
                    break;
            }
        }
        //房源状态
        viewHolder.houseState.setText(s3);

        // state works the same way: 0 to 3 map to their labels, and a missing key or any other
        // value keeps 预约.
        String s2 = "预约";
        if (map.containsKey("state")) {
            switch (Integer.parseInt(map.get("state").toString())) {
                case 0:
                    s2 = "待看";
                    break;
                case 1:
                    s2 = "已看";
                    break;
                case 2:
                    s2 = "已评价";
                    break;
                case 3:
                    s2 = "已交易";
                    break;
            }
        }
        //预约状态
        viewHolder.itemConcern.setText(s2);
        // create_time, username and usermobile are required; bespoke_time, when present, is added
        // after one space.
        String s4 = map.get("create_time").toString();
        if (map.containsKey("bespoke_time")) {
            s4 += " " + map.get("bespoke_time").toString();
        }
        //预约日期
        viewHolder.itemUpdateDate.setText(s4);
        //预约用户信息
        viewHolder.itemUserInfo.setText(map.get("username").toString() + " " + map.get("usermobile").toString());

        if (map.containsKey("state")) {}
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
        @BindView(R.id.item_aprice)
        TextView itemAprice;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_house_state)
        TextView houseState;
        @BindView(R.id.item_concern)
        TextView itemConcern;
        @BindView(R.id.item_user_info)
        TextView itemUserInfo;
        @BindView(R.id.item_update_date)
        TextView itemUpdateDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
