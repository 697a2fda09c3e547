package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnails of local files (picked photos, or recorded videos, whose first frame Glide shows)
 * for a horizontal RecyclerView. The list is the caller's, held by reference.
 */
public class ImgSelectorAdapter extends RecyclerView.Adapter<ImgSelectorAdapter.ViewHolder> {
    protected Context context;
    protected ArrayList<String> paths;

    public ImgSelectorAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_selector, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(new File(paths.get(position))).centerCrop().into(holder.img);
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
