/*
 * Renders each customer HashMap in maps as a row of store_in_list_item. A row shows name, phone,
 * demand tags, follow-up text, sex, level, layout need, avatar, area and price. getView reuses the
 * row's ViewHolder through the view tag. It then scans the comma-separated demand_type into four
 * instance flags that decide which tag views show. Optional fields are checked with containsKey
 * and blanked or given a default when missing. customer_name, demand_type and customer_phone are
 * read directly and must be present, or toString throws NullPointerException.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreInAdapter extends BaseAdapter{

    /**
     * Scratch flags for one row. The demand_type scan sets them, and the visibility checks read
     * them and set each back to false, so all four are false again whenever getView returns.
     */
    private  Boolean secondTF=false;
    private  Boolean rentTF=false;
    private  Boolean newTF=false;
    private  Boolean load=false;

    private QueryDbHoseCodeName queryDbHoseCodeName;

    private Context context;
    private ArrayList<HashMap> maps;
    public StoreInAdapter(Context context, ArrayList<HashMap> maps){
        this.context=context;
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


        // Holder reuse: a view is inflated and bound only when it is new; a recycled view brings
        // its holder back through the tag.
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.store_in_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HashMap map = maps.get(position);
        viewHolder.customer_name.setText(map.get("customer_name").toString());

        //需求
        String[] s=map.get("demand_type").toString().split(",");
        for (int i=0;i<s.length;i++){
            if (s[i].equals("290001")){
                secondTF=true;
            }
            if (s[i].equals("290002")){
                rentTF=true;
            }
            if (s[i].equals("290003")){
                newTF=true;
            }
            if (s[i].equals("290004")){
                load=true;
            }
        }

        if (secondTF){
            viewHolder.second.setVisibility(View.VISIBLE);
            // Resetting here keeps this row's demand from carrying over to the next row, which
            // starts its scan from these shared fields.
            secondTF=false;
        }else {
            viewHolder.second.setVisibility(View.GONE);
        }

        if (rentTF){
            viewHolder.rent.setVisibility(View.VISIBLE);
            rentTF=false;
        }else {
            viewHolder.rent.setVisibility(View.GONE);
        }

        if (newTF){
            viewHolder.new_house.setVisibility(View.VISIBLE);
            newTF=false;
        }else {
            viewHolder.new_house.setVisibility(View.GONE);
        }

        if (load){
            viewHolder.finance_loan.setVisibility(View.VISIBLE);
            load=false;
        }else {
            viewHolder.finance_loan.setVisibility(View.GONE);
        }

        // Set to blank when absent so a recycled row does not keep the previous customer's
        // follow-up text.
        if (map.containsKey("follow_content")){
            viewHolder.follow_content.setText(map.get("follow_content").toString());
        }else {
            viewHolder.follow_content.setText("");
        }

        viewHolder.phone.setText(map.get("customer_phone").toString());

        // Sex is stored as a code and shown by its name from queryDbHoseCodeName.
        if(map.containsKey("customer_sex")){
            viewHolder.customer_sex.setText(queryDbHoseCodeName.getCodeName(map.get("customer_sex").toString()));
        }else {
            viewHolder.customer_sex.setText("");
        }
        if (map.containsKey("customer_level")){
            // Only A, B and C are handled: A is shown in red, B and C in grey. Any other value or
            // a missing key leaves the text and colour as they were.
            if (map.get("customer_level").toString().equals("A")){
                viewHolder.customer_level.setText("A类");
                viewHolder.customer_level.setTextColor(Color.parseColor("#EA2000"));
            }else if (map.get("customer_level").toString().equals("B")){
                viewHolder.customer_level.setText("B类");
                viewHolder.customer_level.setTextColor(Color.parseColor("#747474"));
            }else if (map.get("customer_level").toString().equals("C")){
                viewHolder.customer_level.setText("C类");
                viewHolder.customer_level.setTextColor(Color.parseColor("#747474"));
            }
        }
        if (map.containsKey("layout")){
            // An empty layout means no requirement and shows a fixed label; a missing key shows
            // nothing; any other value is looked up as a code name.
            if (map.get("layout").toString().equals("")){
                viewHolder.layout.setText("无要求");
            }else {
                viewHolder.layout.setText(queryDbHoseCodeName.getCodeName(map.get("layout").toString()));
            }
        }else {
            viewHolder.layout.setText("");
        }
        if (map.containsKey("customer_pic")){
            // The default head image is used when customer_pic is missing or empty; otherwise
            // Util.ImageLoaderToPicAuto fills item_img from that value.
            if (map.get("customer_pic").toString().equals("")){
                viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
            }else {
                Util.ImageLoaderToPicAuto(context,map.get("customer_pic").toString(), viewHolder.item_img);
            }
        }else {
            viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
        }

        if (map.containsKey("measure")){
            // Example: measure "89" shows "89㎡"; an empty or missing value shows blank.
            if (!map.get("measure").toString().equals("")){
                viewHolder.measure.setText(map.get("measure").toString() + "㎡");
            }else {
                viewHolder.measure.setText("");
            }

        }else {
            viewHolder.measure.setText("");
        }

        if (map.containsKey("trade_price")){
            if (!map.get("trade_price").toString().equals("")){
                // Appending an empty string leaves the price text unchanged, so trade_price is
                // shown without a unit.
                viewHolder.trade_price.setText(map.get("trade_price").toString()+"");
            }else {
                viewHolder.trade_price.setText("");
            }

        }else {
            viewHolder.trade_price.setText("");
        }




        return convertView;
    }


    static class ViewHolder{

        @BindView(R.id.customer_name)
        TextView customer_name;//客户姓名

        @BindView(R.id.second)
        TextView second;//二手房

        @BindView(R.id.rent)
        TextView rent;//租房

        @BindView(R.id.new_house)
        TextView new_house;//新房

        @BindView(R.id.finance_loan)
        TextView finance_loan;//贷款

        @BindView(R.id.phone)
        TextView phone;//电话

        @BindView(R.id.customer_state)
        TextView customer_state;//客户状态

        @BindView(R.id.follow_content)
        TextView follow_content;//跟进内容

        @BindView(R.id.customer_sex)
        TextView customer_sex;//姓别

        @BindView(R.id.customer_level)
        TextView customer_level;//客户级别

        @BindView(R.id.layout)
        TextView layout;//房型要求

        @BindView(R.id.item_img)
        ImageView item_img; //头像

        @BindView(R.id.measure)
        TextView measure; //面积

        @BindView(R.id.trade_price)
        TextView trade_price;//价格

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
