/*
 * Hosts four agent-list tab pages in a ViewPager driven by a PagerSlidingTabStrip. It also turns
 * the result of the agent filter screen into a search string. initUI builds the fragment list and
 * the title array in the same order and hands both to FragAdapter. The header search view opens
 * AgentSearchActivity for a result, and onActivityResult reads the returned AgentSearch into the
 * public terms field.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentCJLFragment;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentHPLFragment;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentListFragment;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentRQGFragment;
import com.ellefen.gelvhouse.model.AgentSearch;

import java.util.ArrayList;

public class AgentListAActivity extends BaseActivity {
    @BindView(R.id.head_search)
    TextView head_search;
    private ArrayList<Fragment> fragments;
    private FragAdapter fragAdapter;
    private PagerSlidingTabStrip strip;
    private ViewPager mViewPager;
    /**
     * Tab titles, matched to the fragments by index, so both must keep the same length and order.
     */
    private String[] mTextArray = {"默认", "好评率", "人气高", "成交量"};
    /**
     * The filter chosen on AgentSearchActivity as search terms (Hqy area, Hss name); the tabs send
     * it after their sort key.
     */
    public String terms = "";

    @Override
    protected int setMainView() {
        return R.layout.fragment_agent_list;
    }

    @Override
    protected void initUI() {
        fragments = new ArrayList<>();
        strip = (PagerSlidingTabStrip) findViewById(R.id.strip);
        mViewPager = (ViewPager) findViewById(R.id.found_pager_1);
        // The order here decides which page each title in mTextArray labels.
        fragments.add(new AgentListFragment());
        fragments.add(new AgentHPLFragment());
        fragments.add(new AgentRQGFragment());
        fragments.add(new AgentCJLFragment());
        fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments, mTextArray);
        mViewPager.setAdapter(fragAdapter);
        strip.setViewPager(mViewPager);
        // Clicks go to onClick, which opens the agent filter.
        head_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_search:
                // Request code 0 is not checked on return, so any result that carries data updates
                // terms.
                startActivityForResult(new Intent(this, AgentSearchActivity.class), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent leaves terms as it was.
        if (data == null) {
            return;
        }
        // The tabs reload with these terms when this screen resumes.
        AgentSearch search = (AgentSearch) data.getSerializableExtra("agentSearch");
        // Null parts become empty strings: an area of 12 with no text gives Hqy12Hss, and an empty
        // search gives HqyHss.
        terms = "Hqy" + (search.getArea() == null ? "" : search.getArea()) + "Hss" + (search.getSearchInfo() == null ? "" : search.getSearchInfo());
    }
}
