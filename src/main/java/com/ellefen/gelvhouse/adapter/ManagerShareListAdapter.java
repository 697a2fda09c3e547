/*
 * Shows a list of sale and rental listings, one row per HashMap in the supplied list. getView
 * inflates a row once, caches its ViewHolder in the view's tag, then rewrites the text fields from
 * the map at that position. A map holding shouseid is shown as a sale priced in 万元, and one
 * holding rhouseid as a rental priced per month. County and decoration codes go through
 * queryDbHoseCodeName's getCounty and getCodeName.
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

public class ManagerShareListAdapter extends BaseAdapter{

    private Context context;
    /**
     * The caller's list itself is kept: getCount and getView read it on every call, so rows
     * reflect its current contents.
     */
    private ArrayList<HashMap> maps;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public ManagerShareListAdapter(Context context, ArrayList<HashMap> maps) {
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
        // Only a fresh row is inflated and bound; a recycled view brings its holder back through
        // the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_share, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Recycled rows keep the previous item's text, so each field that is written only under
        // some key is blanked first; title, area and username are always set below and are not
        // cleared.
        holder.itemMoney.setText("");
        holder.itemId.setText("");
        holder.itemState.setText("");
        holder.itemContent.setText("");
        holder.itemPraise.setText("");
        holder.itemInfo.setText("");
        holder.itemUpdateDate.setText("");
        HashMap map = maps.get(position);
        String item_title = "";
        if (map.containsKey("estate_name")) {
            item_title += map.get("estate_name").toString();
        }
        // Building and door are added only when is_public is present and not "1". For estate_name
        // "Garden", building_num "3", door_num "502" and is_public "0", the title is
        // "Garden3#502"; a missing is_public leaves just "Garden".
        if (map.containsKey("is_public") && !map.get("is_public").toString().equals("1")) {
            if (map.containsKey("building_num")) {
                item_title += map.get("building_num").toString() + "#";
            }
            if (map.containsKey("door_num")) {
                item_title += map.get("door_num").toString();
            }
        }
        holder.itemTitle.setText(item_title);

        // county must be present, because its trimmed value is read without a containsKey check.
        holder.itemArea.setText(queryDbHoseCodeName.getCounty(map.get("county").toString().trim()));

        if (map.containsKey("shouseid")) {// 出售
            if (map.containsKey("total_price")) {
                holder.itemMoney.setText(map.get("total_price").toString() + "万元");
            }
            holder.itemId.setText(map.get("shouseid").toString());

            if (map.containsKey("state")) {
                String state = "";
                // state must parse as an int. A code outside -2..3 leaves the state text empty: 3
                // gives its label, while 5 gives blank.
                switch (Integer.parseInt(map.get("state").toString())){
                    case -2:
                        state = "未通过";
                        break;
                    case -1:
                        state = "审核中";
                        break;
                    case 0:
                        state = "在售";
                        break;
                    case 1:
                        state = "签单";
                        break;
                    case 2:
                        state = "过户";
                        break;
                    case 3:
                        state = "已售";
                        break;
                    default:
                        break;
                }
                holder.itemState.setText(state);
            }
        }
        // Checked after the sale branch, so for a map with both ids, whatever this branch writes
        // replaces the sale values.
        if (map.containsKey("rhouseid")) {// 出租
            if (map.containsKey("price")) {
                holder.itemMoney.setText(map.get("price").toString() + "元/月");
            }
            holder.itemId.setText(map.get("rhouseid").toString());

            if (map.containsKey("state")) {
                String state = "";
                // Rental codes run 0..2; any other value leaves the state blank.
                switch (Integer.parseInt(map.get("state").toString())){
                    case 0:
                        state = "待租";
                        break;
                    case 1:
                        state = "签单";
                        break;
                    case 2:
                        state = "已租";
                        break;
                    default:
                        break;
                }
                holder.itemState.setText(state);
            }
        }
        if (map.containsKey("measure_w")) {
            holder.itemContent.setText(map.get("room").toString() + "室" + map.get("hall").toString() + "厅 | " + map.get("measure_w").toString() + "㎡ | " + queryDbHoseCodeName.getCodeName(map.get("decoration").toString().trim()));
        }
        // measure is applied after measure_w, so it wins when both exist; either branch also needs
        // room, hall and decoration. With room 3, hall 2 and measure 89, the text starts "3室2厅 |
        // 89㎡ | " followed by getCodeName's result for decoration.
        if (map.containsKey("measure")) {
            holder.itemContent.setText(map.get("room").toString() + "室" + map.get("hall").toString() + "厅 | " + map.get("measure").toString() + "㎡ | " + queryDbHoseCodeName.getCodeName(map.get("decoration").toString().trim()));
        }
        if (map.containsKey("views_num")) {
            holder.itemPraise.setText(map.get("views_num").toString() + "人点击");
        }
        // realname is read unconditionally, so every row map must carry it.
        holder.itemUsername.setText(map.get("realname").toString());
        if (map.containsKey("storename")) {
            holder.itemInfo.setText(map.get("storename").toString());
        }
        if (map.containsKey("create_time")) {
            holder.itemUpdateDate.setText(map.get("create_time").toString() + " 登记");
        }
        if (map.containsKey("refresh_time")) {
            // When both times exist, the refresh label replaces the registration label.
            holder.itemUpdateDate.setText(map.get("refresh_time").toString() + " 更新");
        }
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
        @BindView(R.id.item_state)
        TextView itemState;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_praise)
        TextView itemPraise;
        @BindView(R.id.item_username)
        TextView itemUsername;
        @BindView(R.id.item_info)
        TextView itemInfo;
        @BindView(R.id.item_update_date)
        TextView itemUpdateDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
