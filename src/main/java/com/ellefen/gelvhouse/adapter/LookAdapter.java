/*
 * Binds viewing-record maps to item_look rows, and keeps a ViewHolder in each row's tag. Every
 * field is read through text(), so a missing or null value becomes an empty string rather than a
 * null. Each empty value selects a fallback: the bundled head photo when there is no picture, and
 * the plain 经纪人 label when there is no name.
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
import com.ellefen.gelvhouse.util.Util;

import java.util.HashMap;
import java.util.List;

/**
 * Viewing records of a listing (the detail reply's "looks" rows): the agent's picture
 * ("user_pic") and name ("realname"), and the date ("create_time", first 10 characters).
 * Every key is optional. The list is the caller's, held by reference.
 */
public class LookAdapter extends BaseAdapter {
    private Context context;
    private List<HashMap> looks;

    public LookAdapter(Context context, List<HashMap> looks) {
        this.context = context;
        this.looks = looks;
    }

    @Override
    public int getCount() {
        return looks.size();
    }

    @Override
    public Object getItem(int position) {
        return looks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_look, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap look = looks.get(position);
        String pic = text(look, "user_pic");
        // One of the two image paths runs on every bind, which also replaces whatever picture a
        // recycled row was showing.
        if (pic.isEmpty()) {
            holder.img.setImageResource(R.drawable.my_headphoto);
        } else {
            Util.ImageLoaderToPicAuto(context, pic, holder.img);
        }
        String name = text(look, "realname");
        // A name is followed by " 带看", and an empty name shows 经纪人 alone.
        holder.name.setText(name.isEmpty() ? "经纪人" : name + " 带看");
        String time = text(look, "create_time");
        // Only the first 10 characters are kept, so a 19-character "yyyy-MM-dd HH:mm:ss" value
        // shows as yyyy-MM-dd. Shorter values, including empty, are shown whole.
        holder.time.setText(time.length() > 10 ? time.substring(0, 10) : time);
        return convertView;
    }

    /**
     * Takes the raw map's value for the key and returns its toString(), or "" when the key is
     * absent or mapped to null.
     */
    private static String text(HashMap map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    static class ViewHolder {
        ImageView img;
        TextView name;
        TextView time;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.look_img);
            name = (TextView) view.findViewById(R.id.look_name);
            time = (TextView) view.findViewById(R.id.look_time);
        }
    }
}
