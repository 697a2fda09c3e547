/*
 * Shows property listing rows, one per HashMap in maps, using the listview_iten_my_release layout.
 * getView inflates a row once and keeps its ViewHolder in the view tag, so recycled rows skip the
 * view lookups, then rewrites the text views from the map at that position. The type given to the
 * constructor picks the sale wording (0) or the rent wording (any other value) for the price unit
 * and the pending state label.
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

import java.util.ArrayList;
import java.util.HashMap;

public class MyReleaseActivityAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;
    /**
     * Only 0 selects the sale wording; every other value gets the rent wording.
     */
    private int  type;
    public MyReleaseActivityAdapter(Context context, ArrayList<HashMap> maps,int type) {
        this.context = context;
        this.maps = maps;
        this.type = type;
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
        // convertView is null only for a row not yet created; a recycled row brings back the
        // holder stored in its tag.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_iten_my_release,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // estate_name, price, building_num, building_unit, door_num, realname, mobilephone and
        // create_time must be present, because toString is called on each value unchecked; houseid
        // and state are optional.
        HashMap map = maps.get(position);
        viewHolder.estate_name.setText(map.get("estate_name").toString());
        // A price of 120 reads "120万元" when type is 0 and "120元/月" otherwise.
        if (type==0){
            //出售
            viewHolder.price.setText(map.get("price").toString()+"万元");
        }
        else{
            //出租
            viewHolder.price.setText(map.get("price").toString()+"元/月");
        }
        if (map.containsKey("houseid")){
            viewHolder.houseid.setText(map.get("houseid").toString());
        }else {
            viewHolder.houseid.setText("暂未入库");
            }

        // Starts empty, so a missing state key or a code outside the cases leaves the state view
        // blank instead of keeping a recycled row's text.
        String release_text ="";
        if (map.containsKey("state")){
            String is_release = map.get("state").toString();
            // state must parse as an integer. 0 and -1 give the pending label in sale or rent
            // wording, 1 gives the signed label, and 2 and 3 give the same success label.
            switch (Integer.parseInt(is_release)){
                case 0:
                    if (type==0){
                        release_text = "待售";
                    }
                    else {
                        release_text = "待租";
                    }
                    break;
                case 1:
                    release_text = "签单";
                    break;
                case 2:
                    if (type==0){
                        release_text = "交易成功";
                    }
                    else {
                        release_text = "交易成功";
                    }
                    break;
                case 3:
                    release_text = "交易成功";
                    break;
                case -1:
                    if (type==0){
                        release_text = "待售";
                    }
                    else {
                        release_text = "待租";
                    }
            }
        }
        viewHolder.state.setText(release_text);
        // Example: building_num 3, building_unit 2 and door_num 501 give "3栋2单元501号".
        String link_str = map.get("building_num").toString()+"栋"+map.get("building_unit").toString()+"单元"+
                map.get("door_num").toString()+"号";
        viewHolder.item_content.setText(link_str);
        viewHolder.realname.setText(map.get("realname").toString());
        viewHolder.mobilephone.setText(map.get("mobilephone").toString());
        viewHolder.create_time.setText(map.get("create_time").toString()+" 发布");
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.estate_name)
        TextView estate_name;

        @BindView(R.id.item_money)
        TextView price;

        @BindView(R.id.house_id)
        TextView houseid;

        @BindView(R.id.item_state)
        TextView state;

        @BindView(R.id.item_content)
        TextView item_content;

        @BindView(R.id.item_username)
        TextView realname;

        @BindView(R.id.item_info)
        TextView mobilephone;  //手机

        @BindView(R.id.item_update_date)
        TextView create_time; //更新时间

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
