package com.ellefen.gelvhouse.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;

/**
 * Thumbnails of already uploaded pictures for a horizontal RecyclerView. With type 1 (what every
 * caller passes) the paths are server-relative and are loaded through Util.ImageLoaderToShow;
 * any other type loads the path as given. The list is the caller's, held by reference.
 */
public class ImgNetSelectorAdapter extends ImgSelectorAdapter {
    private int type;

    public ImgNetSelectorAdapter(Context context, ArrayList<String> paths, int type) {
        super(context, paths);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = paths.get(position);
        if (type == 1) {
            Util.ImageLoaderToShow(context, path, holder.img);
        } else {
            Glide.with(context).load(path).centerCrop().into(holder.img);
        }
    }
}
