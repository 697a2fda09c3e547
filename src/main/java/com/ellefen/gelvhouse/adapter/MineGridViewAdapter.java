/*
 * Binds two caller-owned lists as parallel arrays to grid tiles, so labels.get(i) and icons.get(i)
 * form one tile. getCount follows labels, so icons must hold at least as many entries. getView
 * reuses a recycled tile when given one and looks up both child views on every call, without a
 * holder.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.List;

/**
 * Icon + label tiles of the "我的" menu grid; labels.get(i) goes with icons.get(i) (drawable ids).
 */
public class MineGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> labels;
    private List<Integer> icons;

    public MineGridViewAdapter(Context context, List<String> labels, List<Integer> icons) {
        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the label text, and the id is the position.
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both views are set on every call, so a recycled tile never shows the previous entry. A
        // null entry in icons throws when it is unboxed for setImageResource.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_grid, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.mine_icon)).setImageResource(icons.get(position));
        ((TextView) convertView.findViewById(R.id.mine_label)).setText(labels.get(position));
        return convertView;
    }
}
