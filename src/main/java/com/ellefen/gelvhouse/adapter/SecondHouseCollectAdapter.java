/*
 * Turns each HashMap in maps into a property row of listview_item_manager_collect. The row shows
 * estate name with building and door, county and decoration names looked up through
 * queryDbHoseCodeName, price, area, poster role, publish state, contact, room layout and date.
 * getView reuses a row's ViewHoler through the view tag and writes all ten fields on every call,
 * so a recycled row never keeps text from its previous map. Keys checked with containsKey fall
 * back to empty or placeholder text. Keys read without that check must be present, or toString
 * throws NullPointerException.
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

public class SecondHouseCollectAdapter extends BaseAdapter {

    private ArrayList<HashMap> maps;
    private Context context;
    private QueryDbHoseCodeName queryDbHoseCodeName;
    public SecondHouseCollectAdapter(Context context, ArrayList<HashMap> maps){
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
        final ViewHoler viewHoler;
        // A fresh view is inflated and bound once; later calls get the same holder back from the
        // tag and skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listview_item_manager_collect, null);
            viewHoler = new ViewHoler(convertView);
            convertView.setTag(viewHoler);
        } else {
            viewHoler = (ViewHoler) convertView.getTag();
        }
        HashMap map=maps.get(position);

        //lou number
        String estate_name_info ="";
        // Building and door are shown only when is_public is not "1". Example: building_num 3 and
        // door_num 2 give "3#2", appended straight after estate_name; with only door_num 2 the
        // suffix is "2".
        if (!(map.containsKey("is_public") && map.get("is_public").toString().equals("1"))){
            if (map.containsKey("building_num")){
                estate_name_info=estate_name_info+map.get("building_num").toString()+"#";
            }
            if (map.containsKey("door_num")){
                estate_name_info=estate_name_info+map.get("door_num").toString();
            }
        }

        if (estate_name_info.equals("")){
            viewHoler.estate_name.setText(map.get("estate_name").toString());
        }else {
            viewHoler.estate_name.setText(map.get("estate_name").toString()+estate_name_info);
        }

        // A county of "0" counts as unset, just like a missing key, and leaves the view blank;
        // other codes are trimmed before the lookup.
        if (map.containsKey("county") && !map.get("county").toString().equals("0")){
            viewHoler.county.setText(queryDbHoseCodeName.getCounty(map.get("county").toString().trim()));
        }else {
            viewHoler.county.setText("");
        }
        if (map.containsKey("decoration") && !map.get("decoration").toString().equals("0")){
            viewHoler.decoration.setText(queryDbHoseCodeName.getCodeName(map.get("decoration").toString().trim()));
        }else {
            viewHoler.decoration.setText("");
        }
        viewHoler.total_price.setText(map.get("total_price").toString()+"万");
        String user_type_code=map.get("user_type").toString();
        // Codes 1, 2 and 3 map to three role labels; any other code leaves the label empty.
        String user_type_code_value="";
        if (user_type_code!=null){
            if (user_type_code.equals("1")){
                user_type_code_value="业务员";
            }else if (user_type_code.equals("2")){
                user_type_code_value="信息员";
            }else if (user_type_code.equals("3")){
                user_type_code_value="房主";
            }
        }

        viewHoler.user_type.setText(user_type_code_value);
        viewHoler.measure_w.setText(map.get("measure_w").toString()+"㎡");
        // Only is_release "0" gets the grey unpublished style; every other value, including an
        // empty string, gets the gold published style.
        if (map.get("is_release").toString().equals("0")){
            //未发布

            viewHoler.state.setBackgroundResource(R.drawable.back_circle_black);
            viewHoler.state.setTextColor(Color.parseColor("#8D8D8D"));
            viewHoler.state.setText("未发布");
        }else {
            //已发布
            viewHoler.state.setBackgroundResource(R.drawable.back_circle_d7a049);
            viewHoler.state.setTextColor(Color.parseColor("#d7a049"));
            viewHoler.state.setText("已发布");
        }

        // The name comes first, or a placeholder when realname is absent. The phone follows after
        // two spaces only when present, so a row with neither shows the placeholder alone.
        String nameIdfo="";
        if (map.containsKey("realname")){
            nameIdfo=nameIdfo+map.get("realname").toString();
        }else {
            nameIdfo=nameIdfo+"暂无";
        }

        if (map.containsKey("mobilephone")){
            nameIdfo=nameIdfo+"  "+map.get("mobilephone").toString();
        }
        viewHoler.item_user_info.setText(nameIdfo);
        // Zero or missing parts are dropped: room 3 and hall 2 give "3室2厅", while room 3 and hall
        // 0 give "3室".
        String rinfo="";
        if (map.containsKey("room")  && !map.get("room").toString().equals("0")){
            rinfo=rinfo+map.get("room").toString()+"室";
        }
        if (map.containsKey("hall")  && !map.get("hall").toString().equals("0")){
            rinfo=rinfo+ map.get("hall").toString()+"厅";
        }
        viewHoler.room_info.setText(rinfo);
        // Keeps the first ten characters, the date when create_time starts with yyyy-MM-dd. A
        // shorter create_time throws StringIndexOutOfBoundsException.
        viewHoler.follow_time.setText(map.get("create_time").toString().substring(0, 10));


        return convertView;
    }
    static class ViewHoler{
        @BindView(R.id.estate_name)
        TextView estate_name;

        @BindView(R.id.county)
        TextView county;

        @BindView(R.id.decoration)
        TextView decoration;

        @BindView(R.id.total_price)
        TextView total_price;

        @BindView(R.id.user_type)
        TextView user_type;

        @BindView(R.id.measure_w)
        TextView measure_w;

        @BindView(R.id.state)
        TextView state;

        @BindView(R.id.item_user_info)
        TextView item_user_info;

        @BindView(R.id.follow_time)
        TextView follow_time;

        @BindView(R.id.room_info)
        TextView room_info;

        ViewHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
