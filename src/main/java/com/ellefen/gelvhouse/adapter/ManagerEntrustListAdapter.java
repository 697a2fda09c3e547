/*
 * Lists house records in a ListView, one HashMap per row. getView recycles rows through a
 * ViewHolder kept in the view tag. It fills title, district, price, decoration, a composed
 * description, a status badge, contact and creation time. District and decoration codes become
 * names through QueryDbHoseCodeName's static lookups. The list is held by reference, so rows
 * reflect the caller's list at call time.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class ManagerEntrustListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;
    public ManagerEntrustListAdapter(Context context, ArrayList<HashMap> maps) {
        this.context = context;
        this.maps=maps;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_entrust, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HashMap hashMap=maps.get(position);
        viewHolder.itemTitle.setText(hashMap.get("estate_name").toString());
        // A missing county, or county "0", blanks the area. The explicit blank is needed because a
        // recycled row would otherwise keep the previous record's district.
        if(hashMap.containsKey("county")&&!hashMap.get("county").toString().equals("0")){
            viewHolder.itemArea.setText(QueryDbHoseCodeName.getCounty(hashMap.get("county").toString().trim()));
        }else{
            viewHolder.itemArea.setText("");
        }
        // Type "second" shows the price in 万元 (ten-thousand yuan). Any other type is shown as rent
        // in 元/月 (yuan per month).
        if(hashMap.get("type").toString().equals("second")){
            viewHolder.itemMoney.setText(hashMap.get("price").toString()+"万元");
        }else{
            viewHolder.itemMoney.setText(hashMap.get("price").toString()+"元/月");
        }
        // Decoration follows the same rule as county: absent or "0" gives an empty label;
        // otherwise the trimmed code is looked up.
        if(hashMap.containsKey("decoration")&&!hashMap.get("decoration").toString().equals("0")){
            viewHolder.itemDecoration.setText(QueryDbHoseCodeName.getCodeName(hashMap.get("decoration").toString().trim()));
        }else{
            viewHolder.itemDecoration.setText("");
        }
        // building_num and door_num are required. floor, room and hall are skipped when absent or
        // "0", and measure when absent or exactly "0.0". Example: 3, 502, 5, 89.5, 2 and 1 give "3
        // 栋502号  5层  89.5㎡  2室1厅".
        String content=hashMap.get("building_num").toString()+" 栋";
        content=content+hashMap.get("door_num").toString()+"号  ";
        if(hashMap.containsKey("floor")&&!hashMap.get("floor").toString().equals("0")){
            content=content+hashMap.get("floor").toString()+"层  ";
        }
        if(hashMap.containsKey("measure")&&!hashMap.get("measure").toString().equals("0.0")){
            content=content+hashMap.get("measure").toString()+"㎡  ";
        }
        if(hashMap.containsKey("room")&&!hashMap.get("room").toString().equals("0")){
            content=content+hashMap.get("room").toString()+"室";
        }
        if(hashMap.containsKey("hall")&&!hashMap.get("hall").toString().equals("0")){
            content=content+hashMap.get("hall").toString()+"厅";
        }

        viewHolder.itemContent.setText(content);
        // State "0" draws the 未抢 (not yet grabbed) badge with grey text. Any other value draws the
        // 已抢 (grabbed) badge on the d7a049 background. Both branches set background, text color
        // and text, so a reused row is fully overwritten.
        if(hashMap.get("state").toString().equals("0")){
            viewHolder.itemConcern.setBackgroundResource(R.drawable.back_circle_black);
            viewHolder.itemConcern.setTextColor(Color.parseColor("#8D8D8D"));
            viewHolder.itemConcern.setText("未抢");//未抢
        }else{
            viewHolder.itemConcern.setBackgroundResource(R.drawable.back_circle_d7a049);
            viewHolder.itemConcern.setTextColor(Color.parseColor("#d7a049"));
            viewHolder.itemConcern.setText("已抢");//已抢

        }
        // username, mobilephone and create_time must be present, because toString is called on
        // each. create_time is shown exactly as stored.
        viewHolder.itemUserInfo.setText(hashMap.get("username").toString()+" "+hashMap.get("mobilephone").toString());

        viewHolder.itemUpdateDate.setText(hashMap.get("create_time").toString());
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_area)
        TextView itemArea;
        @BindView(R.id.item_money)
        TextView itemMoney;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_concern)
        TextView itemConcern;
        @BindView(R.id.item_user_info)
        TextView itemUserInfo;
        @BindView(R.id.item_update_date)
        TextView itemUpdateDate;
        @BindView(R.id.item_decoration)
        TextView itemDecoration;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private QueryDbHoseCodeName queryDbHoseCodeName;
}
