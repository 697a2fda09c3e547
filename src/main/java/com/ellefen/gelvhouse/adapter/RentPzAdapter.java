/*
 * Shows each HashMap of maps as a grid cell with a check box and its codevalue text, and keeps the
 * checked cells in maps_selected. getView marks a cell checked when getValue finds a selected map
 * with the same codevalue. The cell's listener adds the row's map when checked and calls remove
 * when unchecked. getKeys then turns the selection into a comma-joined string of codeid values.
 * The selection is matched by codevalue text, not by position or map identity.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RentPzAdapter extends BaseAdapter {

    /**
     * Map keys read by getValue, remove and getKeys; getView reads the same "codevalue" key by
     * literal. Each map must hold both keys, since toString on a missing value throws
     * NullPointerException.
     */
    public static final String KEY="codeid";
    public static final String VALUE="codevalue";
    /**总的集合*/
    private ArrayList<HashMap> maps;
    /**用来记录那些item已经被选中了*/
    private ArrayList<HashMap> maps_selected = new ArrayList<>();

    /**用来记录那些数据已经被选中了*/
    private ArrayList<HashMap> maps_is_selected = new ArrayList<>();
    private Context context;

    public RentPzAdapter(Context context, ArrayList<HashMap> maps){
        this.context=context;
        this.maps=maps;
    }

    /**
     * maps_is_selected is kept as the selection itself: entries the caller adds later show checked
     * after notifyDataSetChanged and are returned by getKeys, and checking an item changes it.
     */
    public RentPzAdapter(Context context, ArrayList<HashMap> maps,ArrayList<HashMap> maps_is_selected){
        this.context=context;
        this.maps=maps;
        this.maps_is_selected=maps_is_selected;
        this.maps_selected=maps_is_selected;
        Log.i("gelvhouse","RentPzAdapter: 配置适配器"+maps_selected.size()+"  "+maps.size());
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
        final ViewHolder viewHoler;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gridview_item_rent_pz, null);
            viewHoler = new ViewHolder(convertView);
            convertView.setTag(viewHoler);
        } else {
            viewHoler = (ViewHolder) convertView.getTag();
        }
        final HashMap map=maps.get(position);
        final String value = map.get("codevalue").toString();

        viewHoler.itemText.setText(value);
        //判断文本是否被选中，是就打勾。
        viewHoler.itemCheckBox.setOnCheckedChangeListener(null);
        if (getValue(value)) {
            viewHoler.itemCheckBox.setChecked(true);
            //没有选中就不打勾。
        } else {
            viewHoler.itemCheckBox.setChecked(false);
        }
        viewHoler.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Adds this row's own map, captured as final when the view was bound.
                    maps_selected.add(map);

                } else {
                    remove(value);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns true if any selected map has the same codevalue. An empty list returns false.
     */
    public boolean getValue(String value){
        boolean ispd=false;
        for (int i=0;i<maps_selected.size();i++){
            //判断该元素是否存在
            if (maps_selected.get(i).get(VALUE).toString().equals(value)){
                ispd=true;
                break;
            }

        }
        return ispd;
    }



    public void remove(String value){
        // Walks backwards so that removing index i does not shift entries not yet checked. Every
        // selected map with this codevalue is dropped, not just the first.
        for (int i=maps_selected.size()-1;i>=0;i--){
            String str=maps_selected.get(i).get(VALUE).toString();
            if (str.equals(value))
            {
                maps_selected.remove(i);
            }
        }
    }

    public String getKeys(){
        // Example: selected codeids 5 and 7 build "5,7,", and the trim gives "5,7"; an empty
        // selection returns the empty string.
        String str="";
        for (int i=0;i<maps_selected.size();i++){
            str=str+maps_selected.get(i).get(KEY).toString()+",";
        }
        if (str.endsWith(",")){
            str=str.substring(0,str.length()-1);
        }
        return str;
    }


    static class ViewHolder{
        @BindView(R.id.item_checkBox)
        CheckBox itemCheckBox;

        @BindView(R.id.item_text)
        TextView itemText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
