package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.HashMap;
import java.util.List;

/**
 * Spinner adapter over a code list: each row is a map whose "codevalue" is shown, both in the
 * closed spinner and in its drop-down list. Callers read "codeid" from their own list.
 * It is often built in field initializers, before the activity is created, so the constructor
 * only stores its arguments and the inflater is fetched when a row is built.
 */
public class DropDownAdapter extends BaseAdapter {
    protected Context context;
    private List<HashMap> items;

    public DropDownAdapter(Context context, List<HashMap> items) {
        this.context = context;
        this.items = items;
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
        return bind(R.layout.item_drop_down, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(R.layout.item_drop_down_list, position, convertView, parent);
    }

    /** Fills (inflating if needed) a one-TextView row with the item's codevalue. */
    protected View bind(int layout, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        Object value = items.get(position).get("codevalue");
        ((TextView) convertView).setText(value == null ? "" : value.toString());
        return convertView;
    }
}
