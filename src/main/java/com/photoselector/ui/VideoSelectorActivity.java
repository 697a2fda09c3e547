/*
 * An Activity that lists the videos indexed by MediaStore in a three-column grid and returns the
 * path of the one tapped. onCreate makes an empty list and gives it to the adapter. MyTask queries
 * MediaStore on a worker thread and appends its rows to that same list, then message 0 asks the
 * handler to refresh the grid. A tap finishes the Activity with result code 2 and the path in the
 * "videoPath" extra.
 */
package com.photoselector.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.photoselector.R;
import com.photoselector.model.VideoModel;

import java.util.ArrayList;

public class VideoSelectorActivity extends Activity implements View.OnClickListener {


    private GridView gridView;
    private ArrayList<VideoModel> videoinfos;
    private VideoSelectorAdapter selectorAdapter;
    /**
     * Bound to the main looper, so the adapter is refreshed on the UI thread. Only what == 0 has
     * an effect; any other code is ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:

                    selectorAdapter.notifyDataSetChanged();

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoselector);
        // Must be built before initUI, because the adapter is given this same list instance and
        // shows whatever is added to it later.
        videoinfos=new ArrayList<VideoModel>();

        initUI();
    }

    //初始化控件；
    private void initUI() {
        gridView = (GridView) findViewById(R.id.video_gridview);
        selectorAdapter=new VideoSelectorAdapter(this,videoinfos);
        gridView.setOnItemClickListener(onItemClickListener);
        gridView.setAdapter(selectorAdapter);
        gridView.setNumColumns(3);
        MyTask task = new MyTask();
        task.execute();
    }


    /**
     * doInBackground runs the MediaStore query on a worker thread, and onPostExecute runs on the
     * main thread.
     */
    public class MyTask extends AsyncTask<Void, Integer, ArrayList<VideoModel>> {
        @Override
        protected ArrayList<VideoModel> doInBackground(Void... params) {
            // Loads into a new list; onPostExecute adds the rows to the list the adapter holds.
            return getSDCardVideoFiles(Environment
                    .getExternalStorageDirectory().getAbsolutePath());
        }

        @Override
        protected void onPostExecute(ArrayList<VideoModel> infos) {
            super.onPostExecute(infos);

            videoinfos.addAll(infos);
            // The adapter already holds videoinfos, so it only needs to be notified of the new
            // rows, and message 0 does that.
            handler.sendEmptyMessage(0);
        }

    }

    /**
     * Despite its name, title receives a file path from onItemClick. Result code 2 is written here
     * as a literal, so the caller must check for 2.
     */
    private void back(String title) {
        Intent data = new Intent();
        data.putExtra("videoPath",title);
        setResult(2, data);
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 获取视频文件的基本信息（视频的名称、路径）
     */

    public ArrayList<VideoModel> getSDCardVideoFiles(String path) {

        ArrayList<VideoModel> lstFile = new ArrayList<VideoModel>();


        ContentResolver cr = this.getContentResolver();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE};
        String order = MediaStore.Video.Media.TITLE;

        Cursor cursor = cr.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, order);
        // On an empty cursor, moveToFirst returns false and count is 0, so the loop never reads a
        // row.
        cursor.moveToFirst();// 移到第一条记录
        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
            String VideoPath = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Video.Media.DATA));
            String title = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Video.Media.TITLE));

            VideoModel videoInfo=new VideoModel();
            videoInfo.setPath(VideoPath);
            videoInfo.setName(title);

            lstFile.add(videoInfo);

            cursor.moveToNext();
        }
        cursor.close();
        return lstFile;
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes videoinfos directly, which matches the grid because the adapter
            // shows this same list.
            String title = videoinfos.get(position).getPath();

            back(title);
        }
    };
}
