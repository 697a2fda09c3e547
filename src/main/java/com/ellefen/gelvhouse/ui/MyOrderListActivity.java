/*
 * Shows the shared two-entry menu screen for signed contracts and opens MyOrderActivity for the
 * tapped entry. The first entry passes type 1 and the second passes type 2.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.menu_one)
    TextView menuOne;
    @BindView(R.id.menu_two)
    TextView menuTwo;
    @BindView(R.id.main)
    LinearLayout main;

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
        setHeadTitleMore("房源签单",true,false);
        // The labels are set here because the shared public_activity_menu layout is also used by
        // other screens, such as MyReleaseActivity.
        menuOne.setText("出售签单");
        menuTwo.setText("出租签单");
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.click_one, R.id.click_two})
    public void onClick(View view) {
        // For any other view id no type extra is added, so MyOrderActivity falls back to its
        // default of 1.
        Intent intent=new Intent(MyOrderListActivity.this,MyOrderActivity.class);
        switch (view.getId()) {
            case R.id.click_one:
                intent.putExtra("type",1);
                break;
            case R.id.click_two:
                intent.putExtra("type",2);
                break;
        }
        ActivityUtil.openActivity(MyOrderListActivity.this,intent);
    }
}
