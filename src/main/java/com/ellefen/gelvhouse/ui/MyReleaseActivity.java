/*
 * Shows the shared two-entry menu for the user's own listings and opens MyReleaseInfoActivity for
 * the tapped entry. The first entry passes type 0 (sale) and the second passes type 1 (rent). The
 * header's head_more view is hidden on this screen.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class MyReleaseActivity extends BaseActivity {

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
        setHeadTitleMore("我的发布", true, false);
        // head_more belongs to the header that setHeadTitleMore sets up, and this screen does not
        // show it.
        findViewById(R.id.head_more).setVisibility(View.GONE);
        menuOne.setText("我的出售");
        menuTwo.setText("我的出租");
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.click_one, R.id.click_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_one:
                // MyReleaseInfoActivity reads type with a default of 0, so 0 selects its sale list
                // and 1 its rent list.
                ActivityUtil.openActivity(MyReleaseActivity.this, new Intent(MyReleaseActivity.this, MyReleaseInfoActivity.class).putExtra("type", 0));
                break;
            case R.id.click_two:
                ActivityUtil.openActivity(MyReleaseActivity.this, new Intent(MyReleaseActivity.this, MyReleaseInfoActivity.class).putExtra("type", 1));
                break;
        }
    }
}
