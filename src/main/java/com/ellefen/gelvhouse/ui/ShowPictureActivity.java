/*
 * Shows a swipeable, full-screen set of pictures. The intent's comma-joined path list is split
 * into paths, each ViewPager page is an ImageView built on demand, and a counter label tracks the
 * current page. initUI needs paths and index already read from the intent, since it checks the
 * start index against paths. Type 2 entries load as files through Glide, and any other type goes
 * through Util.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.Util;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen picture viewer. Extras: "path" (comma-joined paths), "index" (the page to open on)
 * and "type": 0 server-relative paths, 1 full URLs, 2 local files. A tap on a picture closes it.
 */
public class ShowPictureActivity extends BaseActivity {

    /**
     * Filled once from the intent. Blank entries are skipped, so "a.jpg, ,b.jpg" gives [a.jpg,
     * b.jpg].
     */
    private final ArrayList<String> paths = new ArrayList<String>();
    private int index;
    private int type;
    private TextView indexView;

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            for (String p : path.split(",")) {
                if (p.trim().length() > 0) {
                    paths.add(p.trim());
                }
            }
        }
        index = getIntent().getIntExtra("index", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int setMainView() {
        return R.layout.pickers_show_picture;
    }

    @Override
    protected void initUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        indexView = (TextView) findViewById(R.id.pickers_picture_index);
        ViewPager pager = (ViewPager) findViewById(R.id.pickers_picture_pager);
        pager.setAdapter(new PicturePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An index outside the list, such as 5 with two paths, falls back to the first page. With
        // no paths it also becomes 0.
        if (index < 0 || index >= paths.size()) {
            index = 0;
        }
        pager.setCurrentItem(index, false);
        // onPageSelected does not fire when the page stays the same, as when index is 0, so the
        // label is set here directly.
        showIndex(index);
    }

    @Override
    protected void initData() {
    }

    private void showIndex(int position) {
        // position is zero-based, so the second of three pictures shows "2/3". An empty list shows
        // nothing.
        indexView.setText(paths.isEmpty() ? "" : (position + 1) + "/" + paths.size());
    }

    /** A tap on a picture closes the viewer. */
    @Override
    public void onClick(View v) {
        finish();
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // matches it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(ShowPictureActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(ShowPictureActivity.this);
            String path = paths.get(position);
            if (type == 2) {
                Glide.with(ShowPictureActivity.this).load(new File(path)).into(image);
            } else {
                // Util prefixes a server-relative path with the file host and keeps a full URL.
                Util.ImageLoaderToShow(ShowPictureActivity.this, path, image);
            }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the ImageView, so removing it undoes the addView in instantiateItem.
            container.removeView((View) object);
        }
    }
}
