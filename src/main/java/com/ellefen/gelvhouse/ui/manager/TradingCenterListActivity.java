/*
 * Shows a two-entry menu screen for the trading center, with an icon and a label on each entry
 * (sale contracts, rent contracts). Tapping an entry opens TradingInfoActivity with an integer
 * "type" extra: 0 for the first entry and 1 for the second. That activity chooses its title, menu
 * and requests from this value.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

/**
 * 功能描述: 交易中心列表
 */
public class TradingCenterListActivity extends BaseActivity {


    @BindView(R.id.menu_one)
    TextView menuOne;
    @BindView(R.id.menu_two)
    TextView menuTwo;
    @BindView(R.id.menu_one_img)
    ImageView menu_one_img;
    @BindView(R.id.menu_two_img)
    ImageView menu_two_img;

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
        setHeadTitleMore("交易中心", true, false);
        // The shared layout has a head_more button, but this screen gives it no action, so it is
        // removed from the layout.
        findViewById(R.id.head_more).setVisibility(View.GONE);
        menu_one_img.setImageResource(R.mipmap.my_erji_jy_01);
        menu_two_img.setImageResource(R.mipmap.my_erji_jy_02);
        menuOne.setText("出售合同");
        menuTwo.setText("出租合同");
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.click_one, R.id.click_two})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_one:
                // The "type" extra must match what TradingInfoActivity reads: 0 means sale
                // contracts, and any other value means rent contracts there.
                ActivityUtil.openActivity(this, new Intent(this, TradingInfoActivity.class).putExtra("type", 0));
                break;
            case R.id.click_two:
                ActivityUtil.openActivity(this, new Intent(this, TradingInfoActivity.class).putExtra("type", 1));
                break;
        }
    }

}
