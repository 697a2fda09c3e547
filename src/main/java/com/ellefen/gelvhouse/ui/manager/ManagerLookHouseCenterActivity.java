/*
 * Menu screen with two entries, and both open AgentLookHouseCenterActivity. click_one adds the
 * extra sign with value 1, and click_two sends no extras. initUI sets the title and the two labels
 * and hides head_more; initData does nothing.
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

public class ManagerLookHouseCenterActivity extends BaseActivity {
    @BindView(R.id.menu_one)
    TextView menuOne;
    @BindView(R.id.menu_two)
    TextView menuTwo;

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.public_activity_menu;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("看房中心",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        menuTwo.setText("客户预约");
        menuOne.setText("我的预约");
    }

    @Override
    protected void initData() {

    }
    /**
     * Butter Knife sends clicks on both views here, and the switch on the view id decides whether
     * the sign extra is added.
     */
    @OnClick({R.id.click_two,R.id.click_one})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.click_one:
                Intent intent = new Intent(this,AgentLookHouseCenterActivity.class);
                intent.putExtra("sign",1);
                ActivityUtil.openActivity(this,intent);
                break;
            case R.id.click_two:
                Intent intent1 = new Intent(this,AgentLookHouseCenterActivity.class);
                ActivityUtil.openActivity(this,intent1);
                break;
        }
    }
}
