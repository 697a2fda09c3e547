package com.photoselector.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.photoselector.R;
import com.photoselector.model.VideoModel;

import java.util.ArrayList;

/**
 * Grid adapter for local videos: a thumbnail (made off the UI thread) and the title. It holds the
 * caller's list, so the caller fills that list and calls notifyDataSetChanged.
 */
public class VideoSelectorAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<VideoModel> videos;

    public VideoSelectorAdapter(Context context, ArrayList<VideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pickers_video_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoModel video = videos.get(position);
        holder.name.setText(video.getName());
        // The tag tells a finished thumbnail task whether the recycled view still shows its video.
        holder.thumb.setTag(video.getPath());
        holder.thumb.setImageBitmap(null);
        new ThumbnailTask(holder.thumb, video.getPath()).execute();
        return convertView;
    }

    /** Makes a video's mini thumbnail in the background and shows it if the view still wants it. */
    private static class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        private final ImageView view;
        private final String path;

        ThumbnailTask(ImageView view, String path) {
            this.view = view;
            this.path = path;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            if (path == null) {
                return null;
            }
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null && path.equals(view.getTag())) {
                view.setImageBitmap(bitmap);
            }
        }
    }

    static class ViewHolder {
        ImageView thumb;
        TextView name;

        ViewHolder(View view) {
            thumb = (ImageView) view.findViewById(R.id.pickers_video_thumb);
            name = (TextView) view.findViewById(R.id.pickers_video_name);
        }
    }
}
