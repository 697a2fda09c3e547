package com.dorretra.zviewpager.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.network.OkHttpClientManager;

import java.util.ArrayList;

/**
 * Pages of ZViewPager: one ImageView per picture URL, loaded with Glide. The URL list is held by
 * reference; ZViewPager appends to it and then notifies.
 */
public class ZViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> pics;

    public ZViewPagerAdapter(Context context, ArrayList<String> pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(OkHttpClientManager.redirect(pics.get(position))).into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Rebuild the pages when the list changes.
        return POSITION_NONE;
    }
}
