/*
 * Shows house-video records, each a HashMap, as grid cells. Each cell has a square first picture,
 * a title, room and hall counts, area, view count and price. getView reuses the holder stored in
 * the cell's tag and sizes the image to half the display width. It then appends a unit to the
 * price, chosen by the record's type.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.util.Settings;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 看房视频
 */

public class VideoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;
    /**
     * Created once per adapter. Only its display width is read, to size the cell images.
     */
    private Settings settings;
    public VideoAdapter(Context context, ArrayList<HashMap> maps){
        this.context=context;
        this.maps=maps;
        settings=new Settings(context);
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
        ViewHolder viewHolder=null;
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.girdview_item_lookhouse,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        // indoor_pic, title, room, hall, measure, views_num, type and price are all read without
        // checks, so each must be present in every record.
        HashMap map=maps.get(i);

        //获取第一张图
        String[] pics=map.get("indoor_pic").toString().split(",");
        // Only the first comma-separated picture is loaded. Example: with a display width of 1080,
        // the image is set to 540 by 540 before loading.
        if (pics.length>0){
            //设置高度
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(settings.getDisplayWidth()/2,settings.getDisplayWidth()/2);
            viewHolder.itemImg.setLayoutParams(params);
            //加载图片
            Util.ImageLoaderToShow(context,pics[0],viewHolder.itemImg);
        }

        viewHolder.itemTitle.setText(map.get("title").toString());
        viewHolder.itemRoomHall.setText((map.get("room").toString())+"室"+map.get("hall").toString()+"厅");
        viewHolder.itemArea.setText(map.get("measure").toString()+"㎡");
        viewHolder.itemLooks.setText(map.get("views_num").toString());
        // Only a type equal to the String rent gets the per-month suffix; every other type gets
        // the other suffix.
        if (map.get("type").equals("rent")){
            viewHolder.itemMoney.setText(map.get("price").toString()+"元/月");
        }else {
            viewHolder.itemMoney.setText(map.get("price").toString()+"万");
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_room_hall)
        TextView itemRoomHall;
        @BindView(R.id.item_area)
        TextView itemArea;
        @BindView(R.id.item_looks)
        TextView itemLooks;
        @BindView(R.id.item_money)
        TextView itemMoney;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
