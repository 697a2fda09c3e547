/*
 * Menu screen titled 看房中心 with four clickable rows, each opening a separate manager activity
 * through ActivityUtil. The BaseActivity hooks supply the layout, title and system bar. initUI
 * also hides the title bar's more button. initData is empty, so this screen loads no data of its
 * own and only routes taps.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.ui.manager.LookHouseJLActivity;
import com.ellefen.gelvhouse.ui.manager.LookHousePJActivity;
import com.ellefen.gelvhouse.ui.manager.LookHouseRCActivity;
import com.ellefen.gelvhouse.ui.manager.YYLookHouseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class ManagerLookHouseCenterListActivity extends BaseActivity {
    @Override
    protected int setMainView() {
        return R.layout.activity_lookhousecenter_list;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("看房中心", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.click_yy, R.id.click_rc, R.id.click_jl, R.id.click_pj})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_yy:
                ActivityUtil.openActivity(this, new Intent(ManagerLookHouseCenterListActivity.this, YYLookHouseActivity.class));
                break;
            case R.id.click_rc:
                ActivityUtil.openActivity(this, new Intent(ManagerLookHouseCenterListActivity.this, LookHouseRCActivity.class));
                break;
            case R.id.click_jl:
                ActivityUtil.openActivity(this, new Intent(ManagerLookHouseCenterListActivity.this, LookHouseJLActivity.class));
                break;
            case R.id.click_pj:
                ActivityUtil.openActivity(this, new Intent(ManagerLookHouseCenterListActivity.this, LookHousePJActivity.class));
                break;
            // Any other view id falls through here and nothing opens.
            default:
                break;
        }
    }

}
