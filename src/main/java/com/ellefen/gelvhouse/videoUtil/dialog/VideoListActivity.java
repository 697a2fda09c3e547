/*
 * Lets the user pick one local video from a grid. initUI binds a VideoSelectorAdapter to the
 * videos list. initData starts LoadTask only once read permission is held, either at once or after
 * the grant callback. LoadTask queries MediaStore off the main thread, then refills that same list
 * in place and notifies the adapter. A tap hands the chosen path back to the caller.
 */
package com.ellefen.gelvhouse.videoUtil.dialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.videoUtil.dialog.tool.Code;
import com.photoselector.model.VideoModel;
import com.photoselector.ui.VideoSelectorAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's videos (MediaStore, newest first). A tap returns Code.LOCAL_VIDEO_RESULT
 * (102) with the file path under the "path" extra and closes the screen; back returns nothing.
 */
public class VideoListActivity extends BaseActivity {

    /**
     * The request code that onRequestPermissionsResult checks to pick out this screen's own
     * storage request.
     */
    private static final int REQUEST_READ_STORAGE = 1;

    /**
     * The adapter is given this exact list, so it must be changed in place (clear, addAll) and
     * never reassigned, or the grid would keep drawing the old list.
     */
    private final ArrayList<VideoModel> videos = new ArrayList<VideoModel>();
    private VideoSelectorAdapter adapter;

    @Override
    protected int setMainView() {
        return R.layout.pickers_video_list;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("本地视频", true, false);
        GridView grid = (GridView) findViewById(R.id.pickers_video_grid);
        // The empty view shows whenever the list has no rows: before LoadTask finishes, when no
        // video file exists, and when permission was refused.
        grid.setEmptyView(findViewById(R.id.pickers_video_empty));
        adapter = new VideoSelectorAdapter(this, videos);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes videos directly because the adapter draws from the same
                // list. The custom result code replaces RESULT_OK, so the caller must compare
                // against Code.LOCAL_VIDEO_RESULT.
                setResult(Code.LOCAL_VIDEO_RESULT, new Intent().putExtra("path", videos.get(position).getPath()));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing is queried without read permission; when it is missing, the load waits for the
        // grant in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            new LoadTask().execute();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the callback on to super keeps the base classes' own permission handling
        // working.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_STORAGE) {
            // An empty grantResults, as when the request is cancelled, counts as a denial; the
            // grid then stays on its empty view after the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new LoadTask().execute();
            } else {
                Toast.makeText(this, "没有读取视频的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty: this screen's grid taps go through the item listener, not through this handler.
     */
    @Override
    public void onClick(View v) {
    }

    /** Reads the videos' paths and titles from MediaStore in the background. */
    private class LoadTask extends AsyncTask<Void, Void, ArrayList<VideoModel>> {
        @Override
        protected ArrayList<VideoModel> doInBackground(Void... params) {
            ArrayList<VideoModel> found = new ArrayList<VideoModel>();
            // Only the path and title columns are fetched, with DATE_ADDED descending so the
            // newest video comes first. A null cursor yields an empty list rather than an error.
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE}, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return found;
            }
            try {
                int pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int titleColumn = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(pathColumn);
                    // Rows whose DATA is null or whose file no longer exists are dropped, so every
                    // grid cell stands for a file present at load time.
                    if (path != null && new File(path).exists()) {
                        VideoModel video = new VideoModel();
                        video.setPath(path);
                        video.setName(cursor.getString(titleColumn));
                        found.add(video);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when reading a row throws.
                cursor.close();
            }
            return found;
        }

        @Override
        protected void onPostExecute(ArrayList<VideoModel> found) {
            // Runs on the main thread, where the adapter reads the list, so the swap cannot race a
            // redraw.
            videos.clear();
            videos.addAll(found);
            adapter.notifyDataSetChanged();
        }
    }
}
