/*
 * Shows agent records in the listview_item_agent layout, one HashMap per row. getView reuses a
 * recycled row and takes its ViewHolder from the tag. It then copies the picture, name,
 * description, phone, company-store text and trade count from the map into the bound views. Every
 * text field is written on each call, with fallback text for optional keys, so a recycled row
 * shows the current record's text. The picture is loaded only when the map has one.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.util.Log;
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
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 经纪人adapter
 * 
 */

public class AgentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference as passed in, and read directly by getCount and getView.
     */
    private List<HashMap> lists;

    public AgentAdapter(Context context, List<HashMap> obtianAgentsgroupby) {
        this.context = context;
        this.lists = obtianAgentsgroupby;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position. Row data is reached only
        // through lists inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The code inflates one, binds a
        // ViewHolder and stores it as the tag, so later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_agent, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HashMap hashMap = lists.get(position);
        //加载图片
        if (hashMap.containsKey("user_pic") && hashMap.get("user_pic") != null) {
            // A missing or null "user_pic" loads no picture.
            Util.ImageLoaderToPicAuto(context, hashMap.get("user_pic").toString(), viewHolder.itemImg);
        }
        Log.d("ContentValues", "getView: " + new Gson().toJson(hashMap));
        // realname has no presence or null check, so every row map needs a non-null value for it.
        viewHolder.itemName.setText(hashMap.get("realname").toString());
        if (hashMap.containsKey("description") && hashMap.get("description") != null) {
            viewHolder.itemDescription.setText(hashMap.get("description").toString());
        } else {
            viewHolder.itemDescription.setText("有小家更爱家");
        }
        if (hashMap.containsKey("mobilephone") && hashMap.get("mobilephone") != null) {
            viewHolder.mobilephone.setText(hashMap.get("mobilephone").toString());
        } else {
            viewHolder.mobilephone.setText("");
        }
        // Company and store are joined with a dash. For example, companyname A and storename B
        // give "A-B", storename B alone gives "-B", and neither key gives an empty string.
        String realnameString = "";
        if (hashMap.containsKey("companyname") && hashMap.get("companyname") != null) {
            realnameString = hashMap.get("companyname").toString();
        }
        if (hashMap.containsKey("storename") && hashMap.get("storename") != null) {
            realnameString = realnameString + "-" + hashMap.get("storename").toString();
        }
        viewHolder.itemStorename.setText(realnameString);

        // Only the key's presence is checked here, so a trade_num that is present must be
        // non-null.
        if (hashMap.containsKey("trade_num")) {
            viewHolder.item_trade_num.setText(hashMap.get("trade_num").toString());
        } else {
            viewHolder.item_trade_num.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row's views so a recycled row skips the lookups. ButterKnife.bind fills the
     * annotated fields by id through the ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_description)
        TextView itemDescription;
        @BindView(R.id.item_storename)
        TextView itemStorename;
        @BindView(R.id.mobilephone)
        TextView mobilephone;
        @BindView(R.id.item_trade_num)
        TextView item_trade_num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
