/*
 * Builds the viewing-schedule screen. initUI chooses the tab set from util.getIsAgent(): agents
 * get four pages with four titles, other users get three pages with three titles. A badge on the
 * "bad" image shows how many stored houses carry the lookHouse_Order tag; it is recounted in
 * onResume and after a rebuild. A local "Broadcast_Action_login" broadcast sends message 0 to a
 * main-looper handler, which reruns initUI so the tabs match the current agent state and then
 * recounts the badge. onDestroy unregisters the receiver and drops any pending rebuild message.
 */
package com.ellefen.gelvhouse.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentKanfangHouseFragment;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentLiluHouseFragment;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentLookPJFragment;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentYuyueHouseFragment;
import com.ellefen.gelvhouse.fragment.lookhouse.LHRecord;
import com.ellefen.gelvhouse.fragment.lookhouse.LHScheduleFragment;
import com.ellefen.gelvhouse.fragment.lookhouse.YuyueHouseFragment;
import com.ellefen.gelvhouse.greendao.TableTAG;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.jauker.widget.BadgeView;

import java.util.ArrayList;

/**
 * 看房日程主页
 */

public class LookHouseFragment extends BaseFragment {
    private PagerSlidingTabStrip strip;
    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;
    private FragAdapter fragAdapter;
    ImageView imageView;
    private ImageView layout;
    private BadgeView view;
    /**
     * Reused list that showToViewCount clears and refills on each call; its size is the badge
     * count.
     */
    private ArrayList<House> houses = new ArrayList<House>();
    /**
     * Taken from the application's DAO session when the fragment is constructed, before initUI
     * runs.
     */
    private HouseDao houseDao = MyApplication.getApp().getDaoSession().getHouseDao();
    /**
     * Three titles for the three non-agent pages, in page order.
     */
    private String[] mTextArray = new String[]{"预约看房", "看房日程", "看房记录"};
    /**
     * Four titles for the four agent pages, in page order; each array's length must match its
     * branch's page count.
     */
    private String[] mTextArray1 = new String[]{"预约看房", "看房日程", "看房记录", "看房评价"};

    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;

    @Override
    public int setMainView() {
        return R.layout.fragment_lookhouse;
    }

    @Override
    public void initUI() {
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("Broadcast_Action_login");
        // Unregistering first keeps the receiver registered only once when the handler calls
        // initUI again after a login broadcast.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        Util.setBarHeight(rootview, getActivity());
        fragments = new ArrayList<>();
        strip = (PagerSlidingTabStrip) rootview.findViewById(R.id.strip);
        strip.setTextColorResource(R.color.white);
        strip.setBackgroundResource(R.color.title_bg);
        mViewPager = (ViewPager) rootview.findViewById(R.id.found_pager_1);
        // Both the page list and the title array come from this one check, so a rebuild after
        // login can switch between the three-page and four-page layouts.
        if (util.getIsAgent()) {
            //如果是经纪人进来看房
            fragments.add(new AgentYuyueHouseFragment());
            fragments.add(new AgentKanfangHouseFragment());
            fragments.add(new AgentLiluHouseFragment());
            fragments.add(new AgentLookPJFragment());
            fragAdapter = new FragAdapter(getChildFragmentManager(), fragments, mTextArray1);
        } else {
            fragments.add(new YuyueHouseFragment());
            fragments.add(new LHScheduleFragment());
            fragments.add(new LHRecord());
            fragAdapter = new FragAdapter(getChildFragmentManager(), fragments, mTextArray);
        }
        mViewPager.setAdapter(fragAdapter);
        strip.setViewPager(mViewPager);
        imageView = (ImageView) rootview.findViewById(R.id.btn_go_manifest);
        imageView.setOnClickListener(this);
        layout = (ImageView) rootview.findViewById(R.id.bad);
        view = new BadgeView(getActivity());
        view.setTargetView(layout);
        view.setBackground(12, Color.RED);
        // The badge starts hidden. onResume or a rebuild decides whether to show it.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts on every return to this screen, so houses added or removed elsewhere update the
        // badge.
        showToViewCount(view, houseDao, houses);
    }

    @Override
    public void onDestroy() {
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        // Removes a pending rebuild so initUI is not run again after the fragment is destroyed.
        handler.removeMessages(0);
        super.onDestroy();
    }

    /**
     * Loads the to-view list into houses and shows its count on the badge; an empty list hides it.
     */
    public static void showToViewCount(BadgeView view, HouseDao houseDao, ArrayList<House> houses) {
        // Clearing first keeps repeated calls from onResume and rebuilds from adding to the old
        // count.
        houses.clear();
        // Keeps only rows whose tag equals lookHouse_Order's string form; with three such rows the
        // badge shows 3.
        houses.addAll(houseDao.queryBuilder().where(HouseDao.Properties.Tag.eq(TableTAG.lookHouse_Order.toString())).list());
        if (houses.size() > 0) {
            view.setBadgeCount(houses.size());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_manifest:
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
                break;
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    Log.i(TAG, "handleMessage: " + "看房tab");
                    // Hidden before initUI recreates the badge view, and showToViewCount then
                    // decides whether the new badge is shown.
                    view.setVisibility(View.GONE);
                    // Rebuilds the pages, adapter, strip link, badge and receiver registration
                    // from scratch using the current agent state.
                    initUI();
                    showToViewCount(view, houseDao, houses);
                    break;
            }
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to this action; the check makes only this action
            // trigger the rebuild message.
            if (intent.getAction().equals("Broadcast_Action_login")) {
                handler.sendEmptyMessage(0);
            }
        }
    };

}
