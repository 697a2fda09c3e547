/*
 * Shows two pages of AreaHouseFragment in a ViewPager under a PagerSlidingTabStrip, built once in
 * initUI with white text on the title_bg color; initData and onClick do nothing here.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;
import com.ellefen.gelvhouse.fragment.gexin.AreaHouseFragment;

import java.util.ArrayList;

public class AreaHouseActivity extends BaseActivity {
    @BindView(R.id.strip)
    PagerSlidingTabStrip strip;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragAdapter fragAdapter;
    private String mTextArray[] = {"小区二手房", "小区租房"};

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_area_house;
    }

    @Override
    protected void initUI() {
        strip.setTextColorResource(R.color.white);
        strip.setBackgroundResource(R.color.title_bg);
        // The int argument tells the two pages apart; list order must match mTextArray, so index 0
        // gets the first title and index 1 the second.
        fragments.add(new AreaHouseFragment(0));
        fragments.add(new AreaHouseFragment(1));
        fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments, mTextArray);
        viewPager.setAdapter(fragAdapter);
        strip.setViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
