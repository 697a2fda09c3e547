/*
 * Shows rental listing rows, one per HashMap, in the listview_item_manager_rent_collect layout.
 * getView reuses the ViewHoler kept in a recycled row's tag and writes each view from the map at
 * that position. County, decoration and rental_mode codes become names through
 * QueryDbHoseCodeName. Most optional keys fall back to empty text. estate_name, price, user_type,
 * measure, is_release and create_time are read without a presence check and must be present.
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

public class RentHouseCollectAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;

    public RentHouseCollectAdapter(Context context, ArrayList<HashMap> maps) {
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
        ViewHoler viewHoler = null;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_rent_collect,null);
            viewHoler = new ViewHoler(convertView);
            convertView.setTag(viewHoler);
        }else{
            viewHoler = (ViewHoler) convertView.getTag();
        }
        HashMap map = maps.get(position);
        //楼栋
        String link_str = "";
        // Building and door are appended only when is_public is missing or not "1". For example,
        // building 5 and door 302 add "5#302" after the estate name.
        if (!map.containsKey("is_public")||!map.get("is_public").toString().equals("1")){
            // 不是公盘，就显示出楼栋信息
            if (map.containsKey("building_num")){
                link_str =link_str+ map.get("building_num").toString()+"#";
            }
            if (map.containsKey("door_num")){
                link_str =link_str+ map.get("door_num").toString();
            }
        }
        // When nothing was appended, including every public listing, the title is the estate name
        // alone.
        if (link_str.equals("")){
            viewHoler.estate_name.setText(map.get("estate_name").toString());
        }else{
            viewHoler.estate_name.setText(map.get("estate_name").toString()+link_str);
        }
        //行政区
        if (map.containsKey("county")&&!map.get("county").toString().equals("0")){
            // A missing or "0" code counts as unset and clears the view's text. The same
            // rule applies to decoration, rental_mode, room and hall below.
            viewHoler.county.setText(QueryDbHoseCodeName.getCounty(map.get("county").toString().trim()));
        }else{
            viewHoler.county.setText("");
        }
        //装修
        if (map.containsKey("decoration")&&!map.get("decoration").toString().equals("0")){
            viewHoler.decoration.setText(QueryDbHoseCodeName.getCodeName(map.get("decoration").toString().trim()));
        }else{
            viewHoler.decoration.setText("");
        }
        //价格
        viewHoler.total_price.setText(map.get("price").toString()+"元/月");
        //角色
        String user_type_code = map.get("user_type").toString();
        // user_type codes 1, 2 and 3 map to three role labels, and any other code shows empty
        // text.
        String user_type = "";
        if (user_type_code!=null){
            if (user_type_code.equals("1")) {
                user_type = "业务员";
            } else if (user_type_code.equals("2")) {
                user_type = "信息员";
            }else if (user_type_code.equals("3")) {
                user_type ="房主";
            }
        }
        viewHoler.user_type.setText(user_type);
        //面积
        viewHoler.measure_w.setText(map.get("measure").toString()+"㎡");
        // is_release "0" gets the unreleased background, colour and label. Any other value, not
        // only "1", gets the released style.
        if (map.get("is_release").toString().equals("0")){
            viewHoler.state.setBackgroundResource(R.drawable.back_circle_black);
            viewHoler.state.setTextColor(Color.parseColor("#8D8D8D"));
            viewHoler.state.setText("未发布");
        }else{
            viewHoler.state.setBackgroundResource(R.drawable.back_circle_d7a049);
            viewHoler.state.setTextColor(Color.parseColor("#d7a049"));
            viewHoler.state.setText("已发布");
        }
        if (map.containsKey("rental_mode")&&!map.get("rental_mode").toString().equals("0")){
            viewHoler.rental_mode.setText(QueryDbHoseCodeName.getCodeName(map.get("rental_mode").toString().trim()));
        }else{
            viewHoler.rental_mode.setText("");
        }
        // Without realname a placeholder name is shown. mobilephone is appended after two spaces
        // only when present.
        String user_info ="";
        if (map.containsKey("realname")){
            user_info= user_info+map.get("realname").toString();
        }else{
            user_info =user_info+"暂无";
        }
        if (map.containsKey("mobilephone")){
            user_info =user_info+"  "+map.get("mobilephone").toString();
        }
        viewHoler.item_user_info.setText(user_info);
        // Shows the first ten characters of create_time, which must be at least that long or
        // substring throws.
        viewHoler.follow_time.setText(map.get("create_time").toString().substring(0,10));
        //室厅
        String room_info = "";
        // Example: room 3 and hall 2 give "3室2厅", room 0 with hall 1 gives only "1厅", and both
        // missing leave the view empty.
        if (map.containsKey("room")&&!map.get("room").toString().equals("0")){
            room_info= room_info+map.get("room").toString()+"室";
        }
        if (map.containsKey("hall")&&!map.get("hall").toString().equals("0")){
            room_info= room_info+map.get("hall").toString()+"厅";
        }
        viewHoler.room_info.setText(room_info);
        return convertView;
    }

    /**
     * Holds the row's views for reuse. ButterKnife assigns the annotated fields when the
     * constructor binds the inflated row.
     */
    static class ViewHoler {

        @BindView(R.id.county)
        TextView county;

        @BindView(R.id.decoration)//装修
        TextView decoration;

        @BindView(R.id.estate_name)//小区名字
        TextView estate_name;


        @BindView(R.id.total_price)
        TextView total_price;//总价

        @BindView(R.id.user_type)
        TextView user_type;//角色

        @BindView(R.id.measure_w)
        TextView measure_w;

        @BindView(R.id.state)//已发布-未发布
        TextView state;

        @BindView(R.id.item_user_info)//业主信息
        TextView item_user_info;


        @BindView(R.id.follow_time)//跟进时间
        TextView follow_time;



        @BindView(R.id.rental_mode)//出租方式
        TextView rental_mode;

        @BindView(R.id.room_info)//室厅
        TextView room_info;


        ViewHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
