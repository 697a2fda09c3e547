package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.HashMap;
import java.util.List;

/**
 * Option list inside a DropDownMenu: shows each code's "codevalue" and highlights the checked
 * row. Row 0 is the caller's "无" placeholder and is checked at first.
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<HashMap> items;
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<HashMap> items) {
        this.context = context;
        this.items = items;
    }

    /** Marks the row at position as the chosen one and redraws. */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
        }
        TextView text = (TextView) convertView;
        Object value = items.get(position).get("codevalue");
        text.setText(value == null ? "" : value.toString());
        boolean checked = position == checkItemPosition;
        text.setTextColor(ContextCompat.getColor(context, checked ? R.color.accent : R.color.text_dark));
        text.setBackgroundColor(ContextCompat.getColor(context, checked ? R.color.colorBackground : R.color.white));
        return convertView;
    }
}
