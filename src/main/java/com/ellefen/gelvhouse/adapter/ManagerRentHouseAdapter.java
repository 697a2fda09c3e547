/*
 * Feeds a ListView with rental listings, turning one HashMap of string-keyed fields per row into
 * the texts of a reused item layout. The constructor keeps the caller's list itself, and getCount
 * reads its size. getView inflates a row only when no recycled view is offered, keeps the holder
 * in the view's tag and rewrites the fields on every call. Coded fields such as county,
 * decoration, charge mode and rental mode are turned into display text through
 * queryDbHoseCodeName.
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

public class ManagerRentHouseAdapter extends BaseAdapter {

    private Context context;
    /**
     * One map per listing, read by position. The keys county, price, charge_mode, share, state,
     * rental_mode and concern are read with toString and no presence check, so every map needs
     * them.
     */
    private ArrayList<HashMap> maps;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public ManagerRentHouseAdapter(Context context, ArrayList<HashMap> maps) {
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
        // 与出售列表共用同一布局和 ViewHolder
        ManagerSecondHouseAdapter.ViewHolder holder;
        // A null convertView means no recycled row is offered, so a new row is inflated and its
        // holder is stored in the tag. A recycled row reuses the holder from its tag, so every
        // field below must be set again or it keeps the previous item's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_second_house, null);
            holder = new ManagerSecondHouseAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ManagerSecondHouseAdapter.ViewHolder) convertView.getTag();
        }

        HashMap item = maps.get(position);

        String str = "";

        // 小区楼幢号
        if (item.containsKey("estate_name")) {
            // Missing parts are skipped. For example, estate_name "A", building_num "3" and
            // door_num "502" give the title A3#502.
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
        holder.itemMoney.setText(item.get("price").toString() + "元/月");

        // 户型
        str = "";
        // Each part that is present adds its own trailing separator. For example, room 2, hall 1
        // and measure 89 give "2室1厅 | 89㎡ | ", and a decoration name is followed by " | " as well.
        if (item.containsKey("room")) {
            str += item.get("room").toString() + "室";
        }
        if (item.containsKey("hall")) {
            str += item.get("hall").toString() + "厅 | ";
        }
        if (item.containsKey("measure")) {
            str += item.get("measure").toString() + "㎡ | ";
        }
        if (item.containsKey("decoration")) {
            str += queryDbHoseCodeName.getCodeName(item.get("decoration").toString().trim()) + " | ";
        }
        holder.itemContent.setText(str);

        holder.itemAprice.setText(queryDbHoseCodeName.getCodeName(item.get("charge_mode").toString().trim()));

        // 共享
        if (item.get("share").toString().equals("0")) {
            // share values other than 0 to 3 set no text, so a recycled row keeps the share label
            // of the item it showed before.
            holder.itemGx.setText("不共享");
        } else if (item.get("share").toString().equals("1")) {
            holder.itemGx.setText("店内共享");
        } else if (item.get("share").toString().equals("2")) {
            holder.itemGx.setText("大区共享");
        } else if (item.get("share").toString().equals("3")) {
            holder.itemGx.setText("平台共享");
        }

        // 房宅状态
        str = "";
        // state must parse as an integer or parseInt throws. Values other than 0, 1 and 2 leave
        // str empty, which clears the state view.
        switch (Integer.parseInt(item.get("state").toString())) {
            case 0:
                str = "待租";
                break;
            case 1:
                str = "签单";
                break;
            case 2:
                str = "已租";
                break;
        }
        holder.itemhousestate.setText(str);

        // 租售
        holder.itemZs.setText(queryDbHoseCodeName.getCodeName(item.get("rental_mode").toString().trim()));

        // 关注
        holder.itemConcern.setText(item.get("concern").toString() + "人关注");

        // 创建时间
        if (item.containsKey("create_time")) {
            // Both times are optional: a missing key clears the view instead of leaving a recycled
            // row's old date.
            holder.itemCreateDate.setText(item.get("create_time").toString() + " 发布");
        } else {
            holder.itemCreateDate.setText("");
        }

        // 更新时间
        if (item.containsKey("refresh_time")) {
            holder.itemUpdateDate.setText(item.get("refresh_time").toString() + " 更新");
        } else {
            holder.itemUpdateDate.setText("");
        }

        return convertView;
    }

    /**
     * Holds this adapter's row views; ButterKnife.bind fills them through
     * ManagerRentHouseAdapter$ViewHolder_ViewBinding, one TextView per id.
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
        // 收费方式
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
