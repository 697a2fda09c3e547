package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;

/**
 * Thumbnails of already uploaded pictures for a horizontal RecyclerView. With type 1 (what every
 * caller passes) the paths are server-relative and are loaded through Util.ImageLoaderToShow;
 * any other type loads the path as given. The list is the caller's, held by reference.
 */
public class ImgNetSelectorAdapter extends RecyclerView.Adapter<ImgNetSelectorAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> paths;
    private int type;

    public ImgNetSelectorAdapter(Context context, ArrayList<String> paths, int type) {
        this.context = context;
        this.paths = paths;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_selector, parent, false);
        return new ViewHolder(view);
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

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /** Removes the entry at position from the caller's list and updates the row. */
    public void remove(int position) {
        paths.remove(position);
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img_selector_img);
        }
    }
}
