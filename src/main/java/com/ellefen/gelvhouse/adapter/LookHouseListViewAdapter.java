/*
 * Renders one record per ListView row from a HashMap: a date line, a house summary, a price, a
 * status label and, when present, the user's picture. The caller's state string is the verb used
 * in the status label. The caller's click listener is attached to the call, chat and SMS icons,
 * each tagged with the row's HashMap so the listener can tell which record was tapped. Rows carry
 * their ViewHolder in the view tag for reuse.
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
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class LookHouseListViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;
    private View.OnClickListener listener;
    private String state;
    private String decoration;
    private int decorationCode;
    public LookHouseListViewAdapter(Context context, ArrayList<HashMap> maps, View.OnClickListener listener, String state) {
        this.context = context;
        this.maps = maps;
        this.listener = listener;
        this.state=state;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_listview_item_lookhouse, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        HashMap hashMap = maps.get(i);
        viewHolder.itemName.setText(hashMap.get("realname").toString());
        // Keeps only the first ten characters of create_time, so a shorter value throws
        // StringIndexOutOfBoundsException. When present, bespoke_time is appended after two
        // spaces.
        String create=hashMap.get("create_time").toString().substring(0,10);
        if(hashMap.containsKey("bespoke_time")){
            create=create+"  "+hashMap.get("bespoke_time").toString();
        }
        viewHolder.itemTitle.setText(create);
        // The cast requires the decoration value to be an Integer; a missing key or another type
        // throws. Codes 80001 to 80005 pick a finish label: bare shell, simple, medium, fine or
        // luxury. Any other code leaves the label empty.
        decorationCode = (int) hashMap.get("decoration");
        decoration = "";
        if (decorationCode == 80001) {
            decoration = "毛坯";
        } else if (decorationCode == 80002) {
            decoration = "简装";
        } else if (decorationCode == 80003) {
            decoration = "中装";
        } else if (decorationCode == 80004) {
            decoration = "精装";
        } else if (decorationCode == 80005) {
            decoration = "豪装";
        }
        // Example: estate A, room 3, hall 2, code 80004 and measure 89 give "A 3室2厅  精装 89㎡".
        viewHolder.itemContent.setText(hashMap.get("estate_name").toString() + " "
                + hashMap.get("room").toString()+"室"+hashMap.get("hall").toString()+"厅"+ "  "
                + decoration + " " + hashMap.get("measure").toString()+"㎡");
        // Type "second" is shown as a sale price in 万元 (ten-thousand yuan). Every other type is
        // treated as rent in 元/月 (yuan per month).
        if(hashMap.get("type").toString().equals("second")){
            viewHolder.tv_price.setText("二手房价钱："); //二手房价钱：
            viewHolder.itemInfo.setText(hashMap.get("total_price").toString()+"万元");
        }else{
            viewHolder.tv_price.setText("租房价钱：");
            viewHolder.itemInfo.setText(hashMap.get("total_price").toString()+"元/月");
        }
        viewHolder.itemInfo.setTextColor(Color.parseColor("#F02F15"));
        if(hashMap.containsKey("user_pic") && hashMap.get("user_pic") != null){
            Util.ImageLoaderToPicAuto(context,hashMap.get("user_pic").toString(),viewHolder.itemImg);
        }
        // State 1 shows 去 plus the verb (still to do) and 2 shows 已 plus the verb (done). State 0,
        // or a missing key, shows the bare verb. Any other number leaves the label as it was, and
        // a non-numeric state throws NumberFormatException.
        if(hashMap.containsKey("state")){
            if(Integer.parseInt(hashMap.get("state").toString())==1){
                viewHolder.itemState.setText("去"+state);
            }else if(Integer.parseInt(hashMap.get("state").toString())==2){
                viewHolder.itemState.setText("已"+state);
            }else if(Integer.parseInt(hashMap.get("state").toString())==0){
                viewHolder.itemState.setText(state);
            }
        }else{
            viewHolder.itemState.setText(state);
        }
        // Each icon's tag is replaced with the current HashMap on every getView call, so a reused
        // row hands the listener the record now shown rather than the one it displayed before.
        viewHolder.itemCall.setOnClickListener(listener);
        viewHolder.itemCall.setTag(hashMap);
        viewHolder.itemChat.setOnClickListener(listener);
        viewHolder.itemChat.setTag(hashMap);
        viewHolder.itemSms.setOnClickListener(listener);
        viewHolder.itemSms.setTag(hashMap);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_info) //价格
        TextView itemInfo;
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_chat)
        ImageView itemChat;
        @BindView(R.id.item_call)
        ImageView itemCall;
        @BindView(R.id.item_sms)
        ImageView itemSms;
        @BindView(R.id.item_state)
        TextView itemState;
        @BindView(R.id.tv_price)
        TextView tv_price;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
