/*
 * Shows a two-entry menu for the user's own listings and opens a management screen for the chosen
 * entry. initUI sets the header, hides the more button and fills the icons and labels of both
 * entries. Clicks on click_one and click_two reach onClick through ButterKnife's @OnClick binding,
 * which opens ManagerLookHouseSecondActivity or ManagerLookHouseRentActivity.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.ui.ManagerLookHouseRentActivity;
import com.ellefen.gelvhouse.ui.ManagerLookHouseSecondActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class MyReleaseListActivity extends BaseActivity {

    @Override
    protected int setMainView() {
        return R.layout.public_activity_menu;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @BindView(R.id.menu_one_img) ImageView menu_one_img ;
    @BindView(R.id.menu_two_img) ImageView menu_two_img ;
    @BindView(R.id.menu_one) TextView menuOne ;
    @BindView(R.id.menu_two) TextView menuTwo ;

    @Override
    protected void initUI() {
        setHeadTitleMore("我的发布",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);


        menu_one_img.setImageResource(R.mipmap.my_erji_gx_01);//发布二手房
        menu_two_img.setImageResource(R.mipmap.my_erji_gx_02);//发布租赁房

        menuOne.setText("出售房源");//发布二手房
        menuTwo.setText("出租房源");//发布租赁房
    }

    @Override
    protected void initData() {
    }

    /**
     * The generated binding forwards clicks on both ids here; any other id matches no case and
     * does nothing.
     */
    @OnClick({R.id.click_one,R.id.click_two})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_one:{
                Log.i(TAG, "onClick: ");
                ActivityUtil.openActivity(this, new Intent(this, ManagerLookHouseSecondActivity.class));//发布二手房
            }

            // This break ends the click_one case after its block; without it a click on click_one
            // would also open the rent screen.
            break;
            case R.id.click_two:
                ActivityUtil.openActivity(this, new Intent(this, ManagerLookHouseRentActivity.class));//发布租赁房
                break;
        }
    }
}
