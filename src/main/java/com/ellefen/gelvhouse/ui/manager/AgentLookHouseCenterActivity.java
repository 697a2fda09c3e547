/*
 * Hosts a tabbed pager of house-viewing fragments and a badge over a manifest button. The int
 * extra "sign", read in initBaseUI, picks the set of pages in initUI. A value of 1 gives three
 * pages; anything else, including a missing extra, gives four agent pages, and each set is paired
 * with a title array of the same length. Every resume recomputes the badge from the house table,
 * and the manifest button opens LookHouseManifestActivity.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentKanfangHouseFragment;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentLiluHouseFragment;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentLookPJFragment;
import com.ellefen.gelvhouse.fragment.AgentLookHouseFragment.AgentYuyueHouseFragment;
import com.ellefen.gelvhouse.fragment.LookHouseFragment;
import com.ellefen.gelvhouse.fragment.lookhouse.LHRecord;
import com.ellefen.gelvhouse.fragment.lookhouse.LHScheduleFragment;
import com.ellefen.gelvhouse.fragment.lookhouse.YuyueHouseFragment;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.jauker.widget.BadgeView;

import java.util.ArrayList;

public class AgentLookHouseCenterActivity extends BaseActivity {
    private ArrayList<House> houses=new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private FragAdapter fragAdapter;
    private PagerSlidingTabStrip strip;
    private ViewPager mViewPager;
    ImageView imageView;
    private ImageView layout;
    private BadgeView view;
    private HouseDao houseDao;
    private String[] mTextArray = {"预约看房","看房日程","看房记录","看房评价"};
    private String[] mTextArray1 = {"预约看房","看房日程","看房记录"};
    /**
     * Value of the "sign" extra; it defaults to 0 when absent, which selects the four-page layout.
     */
    private int sing;

    @Override
    protected int setMainView() {
        return R.layout.fragment_lookhouse;
    }

    @Override
    protected void initBaseUI() {
        sing = getIntent().getIntExtra("sign", 0);
    }

    @Override
    protected void initUI() {
        fragments=new ArrayList<>();
        strip= (PagerSlidingTabStrip) findViewById(R.id.strip);
        strip.setTextColorResource(R.color.white);
        strip.setBackgroundResource(R.color.title_bg);
        mViewPager= (ViewPager) findViewById(R.id.found_pager_1);
        // The fragments are added in the same order as the titles in the array passed alongside
        // them, and the two have equal counts in both branches.
        if (sing==1){
            fragments.add(new YuyueHouseFragment());
            fragments.add(new LHScheduleFragment());
            fragments.add(new LHRecord());
            fragAdapter=new FragAdapter(getSupportFragmentManager(),fragments,mTextArray1);
        }else{
            fragments.add(new AgentYuyueHouseFragment());
            fragments.add(new AgentKanfangHouseFragment());
            fragments.add(new AgentLiluHouseFragment());
            fragments.add(new AgentLookPJFragment());
            fragAdapter=new FragAdapter(getSupportFragmentManager(),fragments,mTextArray);
        }
        mViewPager.setAdapter(fragAdapter);
        // The strip is bound after the adapter is set so it can build its tabs from the adapter's
        // pages.
        strip.setViewPager(mViewPager);
        houseDao = MyApplication.getApp().getDaoSession().getHouseDao();
        imageView = (ImageView) findViewById(R.id.btn_go_manifest);
        imageView.setOnClickListener(this);
        layout = (ImageView) findViewById(R.id.bad);
        view = new BadgeView(this);
        view.setTargetView(layout);
        view.setBackground(12, Color.RED);
        // The badge starts hidden; onResume passes it to LookHouseFragment.showToViewCount, which
        // is the only code here that can change it afterwards.
        view.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen so the badge is recomputed each time, reusing the
        // same houses list and DAO.
        LookHouseFragment.showToViewCount(view, houseDao, houses);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_manifest:
                // Only the manifest button is routed here; other clicks fall through the switch
                // unhandled.
                ActivityUtil.openActivity(this, new Intent(this, LookHouseManifestActivity.class));
                break;
        }
    }
}
