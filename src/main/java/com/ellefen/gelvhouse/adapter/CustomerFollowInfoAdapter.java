/*
 * Renders follow-up records in list_view_ginjin_item as a timeline, one HashMap per row. getView
 * recycles rows through the tagged ViewHolder. It colours the first row orange with a red dot and
 * the other rows grey with a black dot. It also labels the follow type, splits follow_time into a
 * date and a time, and hides the line and divider on the last row. Colours and visibility are set
 * in both branches, so a recycled row takes no styling from its previous position.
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * 客户管理---跟进记录
 * 
 */

public class CustomerFollowInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference. getView reads realname, follow_type, follow_time and follow_content with
     * no null checks, so each map needs all four.
     */
    private ArrayList<HashMap> maps;

    public CustomerFollowInfoAdapter(Context context, ArrayList<HashMap> arrayList) {
        this.context = context;
        this.maps = arrayList;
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
        // A null convertView means a fresh row: it is inflated, bound once, and the holder is
        // stored as the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_view_ginjin_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HashMap hashMap = maps.get(position);
        viewHolder.realname.setText(hashMap.get("realname").toString());
        String follow_type = hashMap.get("follow_type").toString();

        // Only position 0 is highlighted. Both branches set the dot and all five text colours,
        // because a recycled view may come from either kind of row.
        if (position == 0) {
            //时间轴的dot点
            viewHolder.dot_iv.setImageResource(R.mipmap.dot_red);
            //时间
            viewHolder.tv_time.setTextColor(Color.parseColor("#ff982e"));
            viewHolder.tv_date.setTextColor(Color.parseColor("#ff982e"));
            //跟进类型
            viewHolder.follow_type.setTextColor(Color.parseColor("#ff982e"));
            //姓名
            viewHolder.realname.setTextColor(Color.parseColor("#ff982e"));
            //跟进内容
            viewHolder.follow_content.setTextColor(Color.parseColor("#ff982e"));

        } else {
            //时间轴的dot点
            viewHolder.dot_iv.setImageResource(R.mipmap.dot_black);
            //时间
            viewHolder.tv_time.setTextColor(Color.parseColor("#666666"));
            viewHolder.tv_date.setTextColor(Color.parseColor("#666666"));
            //跟进类型
            viewHolder.follow_type.setTextColor(Color.parseColor("#666666"));
            //姓名
            viewHolder.realname.setTextColor(Color.parseColor("#666666"));
            //跟进内容
            viewHolder.follow_content.setTextColor(Color.parseColor("#999999"));
        }

        // Type 0 keeps the colour set above, and type 1 overrides it with its own warning colour.
        // Other values leave the label text as it was.
        if (follow_type.equals("0")) {
            viewHolder.follow_type.setText("正常跟进");
        } else if (follow_type.equals("1")) {
            viewHolder.follow_type.setTextColor(Color.parseColor("#F24932"));
            viewHolder.follow_type.setText("预警跟进");
        }
        // follow_time is read at fixed offsets. For the pattern yyyy-MM-dd HH:mm:ss, characters 5
        // to 10 give MM-dd and characters 11 to 16 give HH:mm. A string shorter than 16 characters
        // throws.
        viewHolder.tv_date.setText(hashMap.get("follow_time").toString().substring(5, 10));
        viewHolder.tv_time.setText(hashMap.get("follow_time").toString().substring(11, 16));
        viewHolder.follow_content.setText(hashMap.get("follow_content").toString());
        //判断当前listview是否是最后一个item
        if (position == maps.size() - 1) {
            viewHolder.time_line_view.setVisibility(View.GONE);
            viewHolder.divider_line_view.setVisibility(View.GONE);
        } else {
            viewHolder.time_line_view.setVisibility(View.VISIBLE);
            viewHolder.divider_line_view.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the row's views so recycled rows skip lookups. ButterKnife.bind fills the annotated
     * fields by id.
     */
    static class ViewHolder {
        @BindView(R.id.realname)
        TextView realname;
        @BindView(R.id.follow_type)
        TextView follow_type;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.follow_content)
        TextView follow_content;
        @BindView(R.id.time_line_view)
        View time_line_view;
        @BindView(R.id.dot_iv)
        ImageView dot_iv;
        @BindView(R.id.divider_line_view)
        View divider_line_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
