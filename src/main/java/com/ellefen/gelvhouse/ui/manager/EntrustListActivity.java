/*
 * Shows a two-entry menu that opens EntrustInfoActivity with type 0 for the sale list or type 1
 * for the rent list.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class EntrustListActivity extends BaseActivity {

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
        setHeadTitleMore("房源委托",true,false);
        // This menu screen has no search action, so the header's more button is hidden.
        findViewById(R.id.head_more).setVisibility(View.GONE);
        menuOne.setText("出售委托");
        menuTwo.setText("出租委托");
    }

    @Override
    protected void initData() {
    }

    /**
     * ButterKnife sends clicks on both entry views here. The type extra decides which list and
     * filter EntrustInfoActivity loads.
     */
    @Override
    @OnClick({R.id.click_one,R.id.click_two})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.click_one:
                ActivityUtil.openActivity(this,new Intent(this,EntrustInfoActivity.class).putExtra("type",0));
                break;
            case R.id.click_two:
                ActivityUtil.openActivity(this,new Intent(this,EntrustInfoActivity.class).putExtra("type",1));
                break;
        }

    }
}
