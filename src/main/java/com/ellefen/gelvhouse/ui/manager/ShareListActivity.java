/*
 * Menu screen whose two entries open ShareInfoActivity for the user's own shared sale listings
 * (type 0) or rentals (type 1). No "info" extra is sent, so ShareInfoActivity reads info as 0,
 * queries the user's own shares and offers delete in its row menu.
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

public class ShareListActivity extends BaseActivity {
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
        setHeadTitleMore("我的共享", true, false);
        menuOne.setText("出售共享");
        menuTwo.setText("出租共享");
    }

    @Override
    protected void initData() {

    }

    /**
     * ShareListActivity_ViewBinding wires this method to both click areas; initData loads nothing,
     * because each entry only launches the list screen.
     */
    @OnClick({R.id.click_one, R.id.click_two})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_one:
                ActivityUtil.openActivity(this, new Intent(this, ShareInfoActivity.class).putExtra("type", 0));
                break;
            case R.id.click_two:
                ActivityUtil.openActivity(this, new Intent(this, ShareInfoActivity.class).putExtra("type", 1));
                break;
        }
    }
}
