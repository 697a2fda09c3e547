/*
 * Offers two release buttons whose labels and destinations depend on the isAgent intent extra. For
 * agents the buttons open the second-hand and rental collect screens; for others both open
 * ReleaseHouseActivity, told apart by a type extra of 0 or 1. initBaseUI must read isAgent before
 * initUI and onClick use it.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseRentHouseCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseSecondHouseCollectActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

/**
 * 房源管理
 */
public class HouseManageActivity extends BaseActivity {


    @BindView(R.id.btn_release_house_1)
    public LinearLayout btn_release_house_1;
    @BindView(R.id.btn_release_house_2)
    public LinearLayout btn_release_house_2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    /**
     * Boxed, but getBooleanExtra defaults to false, so it is never null once initBaseUI has run.
     */
    private Boolean isAgent;


    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_house_manage;
    }

    @Override
    protected void initBaseUI() {
        isAgent = getIntent().getBooleanExtra("isAgent", false);
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("发布管理", true, false);
        btn_release_house_1.setOnClickListener(this);
        btn_release_house_2.setOnClickListener(this);
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // Both labels get the same text, picked by isAgent.
        if (isAgent) {
            text1.setText("把房源采集到小家");
            text2.setText("把房源采集到小家");
        } else {
            text1.setText("把房源委托给小家");
            text2.setText("把房源委托给小家");
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

        // Agent taps go through ActivityUtil.openActivity, while non-agent taps call startActivity
        // directly.
        if (isAgent) {
            switch (v.getId()) {
                case R.id.btn_release_house_1:
                    Intent intent = new Intent(this,ReleaseSecondHouseCollectActivity.class);
                    ActivityUtil.openActivity(this,intent);
                    break;
                case R.id.btn_release_house_2:
                    Intent intent1 = new Intent(this,ReleaseRentHouseCollectActivity.class);
                    ActivityUtil.openActivity(this,intent1);
                    break;
            }
        } else {
            // initUI wires only the two release buttons to this listener; the switch maps the
            // first to type 0 and the second to type 1.
            Intent intent = new Intent(this, ReleaseHouseActivity.class);
            switch (v.getId()) {
                case R.id.btn_release_house_1: //二手房
                    intent.putExtra("type", 0);
                    break;
                case R.id.btn_release_house_2: //出租房
                    intent.putExtra("type", 1);
                    break;
            }
            startActivity(intent);
        }


    }
}
