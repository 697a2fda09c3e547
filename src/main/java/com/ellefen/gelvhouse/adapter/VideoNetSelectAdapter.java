/*
 * RecyclerView adapter that shows one video player for each entry in a caller-supplied list of
 * relative paths. Each row inflates the video item layout, and Butter Knife fills the holder's
 * player field. On binding, Constants.HttpRoot is put in front of the row's path. The constructor
 * stores the caller's list itself, so remove changes it for the caller too. Any change made
 * outside the adapter needs its own notify call.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.common.Constants;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;

public class VideoNetSelectAdapter extends RecyclerView.Adapter<VideoNetSelectAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> paths;
    public VideoNetSelectAdapter(Context context, ArrayList<String> paths){
        this.context = context;
        this.paths = paths;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params declared on the item's root view in
        // XML are not applied.
        View convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_video_selector, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.detail_video.setUp(Constants.HttpRoot+paths.get(position),0,"");
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }





    @Override
    public int getItemCount() {
        return paths.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detail_video)
        JCVideoPlayerStandard detail_video;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void remove(int position) {
        paths.remove(position);
        notifyItemRemoved(position);
    }

}
