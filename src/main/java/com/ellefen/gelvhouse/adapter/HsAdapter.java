/*
 * Feeds a fixed grid of six tiles in which each position picks the same slot of the label array
 * and the icon array, so the two arrays must keep the same order. getView reuses a recycled tile
 * when one is passed and sets both icon and label on every call.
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

/**
 * The six shortcut tiles of the home screen's grid. The order is the one
 * HouseSourceFragment.onItemClick dispatches on: 0 二手房, 1 租房, 2 视频看房, 3 小区,
 * 4 经纪人, 5 房贷计算.
 */
public class HsAdapter extends BaseAdapter {
    /**
     * getCount returns LABELS.length, so ICONS needs at least as many entries, or getView throws
     * ArrayIndexOutOfBoundsException for the last positions.
     */
    private static final String[] LABELS = {"二手房", "租房", "视频看房", "小区", "经纪人", "房贷计算"};
    private static final int[] ICONS = {R.drawable.hs_menu_01, R.drawable.hs_menu_02, R.drawable.hs_menu_03,
            R.drawable.hs_menu_04, R.drawable.hs_menu_05, R.drawable.hs_menu_06};

    private Context context;

    public HsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return LABELS.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the label string, and its id is just the position.
        return LABELS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled, and both fields are rebound below, so a
        // reused tile never keeps an old icon or label.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hs_grid, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.hs_icon)).setImageResource(ICONS[position]);
        ((TextView) convertView.findViewById(R.id.hs_label)).setText(LABELS[position]);
        return convertView;
    }
}
