/*
 * Sets up a list screen with swipe-to-refresh whose header title depends on an int "type" extra
 * from the launching intent. initBaseUI reads that extra and initUI branches on it, so initUI
 * relies on type having been read first. Both branches hide the header's more button and fill the
 * same four-entry menus array.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;

public class SharePoolInfoActivity extends BaseActivity {
    private String[] menus = null;

    private int type;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // A missing extra defaults to 0, which initUI treats as the sale screen.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initUI() {
        // Any nonzero type takes the rent branch, not only 1.
        if (type == 0) {
            setHeadTitleMore("出售共享", true, false);
            findViewById(R.id.head_more).setVisibility(View.GONE);
            menus = new String[]{"共享", "刷新", "详情", "取消"};
        } else {
            setHeadTitleMore("出租共享", true, false);
            findViewById(R.id.head_more).setVisibility(View.GONE);
            menus = new String[]{"共享", "刷新", "详情", "取消"};
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

}
