/*
 * Multi-select picker for the device's images. onCreate wires the grid, the OK and back buttons,
 * then starts LoadTask at once or after the storage grant. LoadTask fills photos on the main
 * thread, and PhotoAdapter draws from it. Each tap flips a PhotoModel's checked flag and adds it
 * to or removes it from selected in the same step, so the flag and the list stay in step. The OK
 * button's label counts selected, and its click returns a copy of it.
 */
package com.photoselector.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.photoselector.R;
import com.photoselector.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Multi-select gallery of the device's images (MediaStore, newest first). A tap ticks or unticks an
 * image; "完成" returns the ticked ones, in the order they were ticked, as an ArrayList of
 * PhotoModel under the "photos" extra. Back returns no data.
 */
public class PhotoSelectorActivity extends AppCompatActivity {

    /**
     * Checked in onRequestPermissionsResult to recognise this screen's storage request.
     */
    private static final int REQUEST_READ_STORAGE = 1;

    /**
     * Every image found on the device. PhotoAdapter reads it through this field, so LoadTask
     * refills it in place.
     */
    private final ArrayList<PhotoModel> photos = new ArrayList<PhotoModel>();
    /**
     * The ticked photos in tick order. Example: tick A, tick B, untick A leaves [B].
     */
    private final ArrayList<PhotoModel> selected = new ArrayList<PhotoModel>();
    private PhotoAdapter adapter;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pickers_photo_selector);

        GridView grid = (GridView) findViewById(R.id.pickers_photo_grid);
        grid.setEmptyView(findViewById(R.id.pickers_photo_empty));
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoModel photo = photos.get(position);
                // The flag flips first; the branch below then follows the new state.
                photo.setChecked(!photo.isChecked());
                if (photo.isChecked()) {
                    selected.add(photo);
                } else {
                    // PhotoModel does not override equals, so this removes the very object that
                    // was added, found by identity.
                    selected.remove(photo);
                }
                ((ViewHolder) view.getTag()).check.setChecked(photo.isChecked());
                // The label shows the count after each tap, e.g. "完成(2)" for two ticked images.
                updateOkButton();
            }
        });

        okButton = (Button) findViewById(R.id.pickers_photo_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                // A new ArrayList is put in the bundle, so later changes to selected cannot reach
                // the result. PhotoModel is Serializable, which putSerializable requires.
                bundle.putSerializable("photos", new ArrayList<PhotoModel>(selected));
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.pickers_photo_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
            }
        });

        // The query runs only with read permission; otherwise the grant callback starts it.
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_STORAGE) {
            // An empty grantResults (a cancelled request) counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new LoadTask().execute();
            } else {
                Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateOkButton() {
        okButton.setText("完成(" + selected.size() + ")");
    }

    /** Reads the image paths from MediaStore in the background. */
    private class LoadTask extends AsyncTask<Void, Void, ArrayList<PhotoModel>> {
        @Override
        protected ArrayList<PhotoModel> doInBackground(Void... params) {
            ArrayList<PhotoModel> found = new ArrayList<PhotoModel>();
            // Only the DATA column is fetched, ordered newest first by DATE_ADDED. A null cursor
            // leaves the list empty.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return found;
            }
            try {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    // Paths that are null or point to files that no longer exist are skipped.
                    if (path != null && new File(path).exists()) {
                        found.add(new PhotoModel(path));
                    }
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }
            return found;
        }

        @Override
        protected void onPostExecute(ArrayList<PhotoModel> found) {
            // Replaced in place on the main thread, the thread the adapter draws on.
            photos.clear();
            photos.addAll(found);
            adapter.notifyDataSetChanged();
        }
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled cells reuse the ViewHolder cached in their tag, which saves a findViewById
            // per bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(PhotoSelectorActivity.this).inflate(R.layout.pickers_photo_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PhotoModel photo = photos.get(position);
            // Set on every bind, because a recycled cell still shows the previous photo's tick.
            holder.check.setChecked(photo.isChecked());
            // into() on a reused ImageView makes Glide drop the cell's earlier request, so a late
            // image cannot land in the wrong cell.
            Glide.with(PhotoSelectorActivity.this).load(new File(photo.getOriginalPath())).centerCrop().into(holder.image);
            return convertView;
        }
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    static class ViewHolder {
        ImageView image;
        CheckBox check;

        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.pickers_photo_img);
            check = (CheckBox) view.findViewById(R.id.pickers_photo_check);
        }
    }
}
