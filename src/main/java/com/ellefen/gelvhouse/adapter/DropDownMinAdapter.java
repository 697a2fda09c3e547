package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ellefen.gelvhouse.R;

import java.util.HashMap;
import java.util.List;

/**
 * DropDownAdapter with a compact closed-spinner text, for the small "二手房/租房" spinner in the
 * home screen's title bar.
 */
public class DropDownMinAdapter extends DropDownAdapter {

    public DropDownMinAdapter(Context context, List<HashMap> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(R.layout.item_drop_down_min, position, convertView, parent);
    }
}
