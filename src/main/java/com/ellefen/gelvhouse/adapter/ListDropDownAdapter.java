package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.HashMap;
import java.util.List;

/**
 * Option list inside a DropDownMenu: shows each code's "codevalue" and highlights the checked
 * row. Row 0 is the caller's "无" placeholder and is checked at first.
 */
public class ListDropDownAdapter extends DropDownAdapter {
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<HashMap> items) {
        super(context, items);
    }

    /** Marks the row at position as the chosen one and redraws. */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) bind(R.layout.item_list_drop_down, position, convertView, parent);
        boolean checked = position == checkItemPosition;
        text.setTextColor(ContextCompat.getColor(context, checked ? R.color.accent : R.color.text_dark));
        text.setBackgroundColor(ContextCompat.getColor(context, checked ? R.color.colorBackground : R.color.white));
        return text;
    }
}
