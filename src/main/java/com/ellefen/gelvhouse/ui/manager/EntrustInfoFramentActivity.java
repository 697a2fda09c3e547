/*
 * Hosts two fragment pages in a ViewPager with a tab strip above it. FragAdapter matches the tab
 * titles in mTextArray to the pages in the fragments list by position. The first page is a
 * YuyueHouseFragment given a "sign" argument of 1, and the second is an LHScheduleFragment with no
 * arguments. Page changes are only logged.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;
import com.ellefen.gelvhouse.fragment.lookhouse.LHScheduleFragment;
import com.ellefen.gelvhouse.fragment.lookhouse.YuyueHouseFragment;
import com.ellefen.gelvhouse.model.HouseTRelease;

import java.util.ArrayList;



public class EntrustInfoFramentActivity extends BaseActivity {
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private ViewPager mViewPager;
    private PagerSlidingTabStrip strip;
    private FragAdapter fragAdapter;
    private ArrayList<Fragment> fragments;

    private HouseTRelease hrelease = new HouseTRelease();
    /**
     * Titles are matched to fragments by index, so this array and the fragments list must keep the
     * same length and order.
     */
    private String[] mTextArray = { "出售委托","出租委托"};

    @Override
    protected int setMainView() {
        return R.layout.activity_enstrust_fragment;
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    protected void initUI() {
        fragments = new ArrayList<>();
        strip = (PagerSlidingTabStrip)findViewById(R.id.strip);
        strip.setTextColorResource(R.color.white);
        strip.setBackgroundResource(R.color.title_bg);

        mViewPager = (ViewPager) findViewById(R.id.found_pager_1);
        YuyueHouseFragment yuyueHouseFragment = new YuyueHouseFragment();
        Bundle bundle = new Bundle();
        // The argument is set before the fragment is handed to the adapter, so it is in place when
        // the pager creates the page.
        bundle.putInt("sign", 1);
        yuyueHouseFragment.setArguments(bundle);
        fragments.add(yuyueHouseFragment);

        LHScheduleFragment lhScheduleFragment = new LHScheduleFragment();
        fragments.add(lhScheduleFragment);
        // The support fragment manager is used because both pages are support-library fragments.
        fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments,mTextArray);
        mViewPager.setAdapter(fragAdapter);
        strip.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The selected position is logged; nothing else reacts to page changes.
            Log.i(TAG, "onPageSelected: 选中的页面"+position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
