/*
 * Menu screen for the user's own account. It sets the header and binds its two buttons through
 * Butter Knife. A tap opens either the profile editor (PersonlInfoActivity) or the password screen
 * (PassWordActivity), depending on the button.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class PersonlCenterActivity extends BaseActivity {


    @Override
    protected int setMainView() {
        return R.layout.activity_personlcenter;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("个人中心",true,false);
        // Attaches the @OnClick handler below to both buttons; without this call, taps on them do
        // nothing.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.btn_go_personlinfo, R.id.btn_go_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_personlinfo:
                ActivityUtil.openActivity(this,new Intent(this,PersonlInfoActivity.class));
                break;
            case R.id.btn_go_password:
                ActivityUtil.openActivity(this,new Intent(this,PassWordActivity.class));
                break;
        }
    }
}
