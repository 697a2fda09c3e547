/*
 * Shows each string of a caller-owned list as one row. The inflated item_spiner root is cast
 * straight to TextView, so that layout must be a bare TextView. The nested listener interface
 * carries the picked row index back to whoever owns the popup.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.List;

/**
 * One-line rows of names (estate suggestions) for SpinerPopWindow. The list is the caller's,
 * held by reference.
 */
public class SpinerAdapter extends BaseAdapter {

    /** Told the position of the suggestion the user picked. */
    public interface IOnItemSelectListener {
        /**
         * pos is the index in the names list, the same value getItemId returns.
         */
        void onItemClick(int pos);
    }

    private Context context;
    private List<String> names;

    public SpinerAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spiner, parent, false);
        }
        ((TextView) convertView).setText(names.get(position));
        return convertView;
    }
}
