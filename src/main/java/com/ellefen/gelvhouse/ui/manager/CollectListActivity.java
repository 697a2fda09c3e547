/*
 * Shows a two-entry menu screen for collecting property listings. It reuses a shared menu layout,
 * renames its two entries to sale collection and rental collection, and opens the matching
 * collection activity when either entry is tapped. The header's extra button is hidden because
 * this screen has no use for it.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectRentActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class CollectListActivity extends BaseActivity {

    @BindView(R.id.menu_one)
    TextView menuOne;
    @BindView(R.id.menu_two)
    TextView menuTwo;

    @Override
    protected int setMainView() {
        return R.layout.public_activity_menu;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("房源采集", true, false);
        // The shared layout has a head_more view, and GONE also removes the space it would take in
        // the header.
        findViewById(R.id.head_more).setVisibility(View.GONE);

        menuOne.setText("出售采集");
        menuTwo.setText("出租采集");
    }

    @Override
    protected void initData() {

    }

    /**
     * Taps arrive from click_one and click_two. The labels set in initUI belong to menu_one and
     * menu_two, which are different views.
     */
    @OnClick({R.id.click_one, R.id.click_two})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_one:
                ActivityUtil.openActivity(this, new Intent(this, HouseCollectActivity.class));
                break;

            case R.id.click_two:
                ActivityUtil.openActivity(this, new Intent(this, HouseCollectRentActivity.class));
                break;
        }
    }
}
