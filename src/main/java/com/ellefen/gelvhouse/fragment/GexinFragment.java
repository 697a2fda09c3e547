/*
 * Builds a two-tab message screen. A ChatListFragment and a DynamicFragment are paged in a
 * ViewPager through FragAdapter, with titles taken in the same order from mTextArray. The
 * PagerSlidingTabStrip is linked to the pager only after the adapter is set.
 */
package com.ellefen.gelvhouse.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;
import com.ellefen.gelvhouse.fragment.gexin.ChatListFragment;
import com.ellefen.gelvhouse.fragment.gexin.DynamicFragment;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;

/**
 * 类介绍 消息主页
 */

public class GexinFragment extends BaseFragment {
    private PagerSlidingTabStrip strip;
    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;
    private FragAdapter fragAdapter;
    /**
     * Titles are matched to pages by index, so the first title labels ChatListFragment and the
     * second labels DynamicFragment; the length must stay equal to the number of pages added in
     * initUI.
     */
    private String[] mTextArray = new String[]{"消息","关注"};
    @Override
    public int setMainView() {
        return R.layout.fragment_gexin;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this,rootview);
        Util.setBarHeight(rootview,getActivity());
        fragments = new ArrayList<>();
        strip = (PagerSlidingTabStrip) rootview.findViewById(R.id.strip);
        strip.setTextColorResource(R.color.white);
        strip.setBackgroundResource(R.color.title_bg);
        mViewPager = (ViewPager)rootview.findViewById(R.id.viewpager_gexin);
        //设置Adapter
        fragments.add(new ChatListFragment());
        fragments.add(new DynamicFragment());
        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        fragAdapter = new FragAdapter(getChildFragmentManager(),fragments,mTextArray);
        mViewPager.setAdapter(fragAdapter);

        // Runs after setAdapter, so the strip is linked to a pager that already holds both pages.
        strip.setViewPager(mViewPager);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
