/*
 * Menu screen for customer management. initUI sets the title, hides the header's extra button and
 * gives each of the five icons its image. Each of the five click areas opens its own
 * customer-management activity through ActivityUtil.openActivity, with no extras passed. No data
 * is loaded.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.ui.manager.consumermanger.CreateNewCustomer;
import com.ellefen.gelvhouse.ui.manager.consumermanger.MyCustomerActivity;
import com.ellefen.gelvhouse.ui.manager.consumermanger.MyCustomerSuccess;
import com.ellefen.gelvhouse.ui.manager.consumermanger.StoreInActivity;
import com.ellefen.gelvhouse.ui.manager.consumermanger.StoreOutActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;

public class MangerCustomer extends BaseActivity {

    @BindView(R.id.img_01)
    ImageView img_01;
    @BindView(R.id.img_02)
    ImageView img_02;
    @BindView(R.id.img_03)
    ImageView img_03;
    @BindView(R.id.img_04)
    ImageView img_04;
    @BindView(R.id.img_05)
    ImageView img_05;

    @Override
    protected int setMainView() {
        return R.layout.activity_manger_customer;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("客源管理", true, false);
        // head_more is looked up with findViewById instead of a bound field and hidden, so this
        // screen shows only the title and the back control.
        findViewById(R.id.head_more).setVisibility(View.GONE);
        img_01.setImageResource(R.mipmap.my_erji_ky_01);
        img_02.setImageResource(R.mipmap.my_erji_ky_02);
        img_03.setImageResource(R.mipmap.my_erji_ky_03);
        img_04.setImageResource(R.mipmap.my_erji_ky_04);
        // img_05 uses the same image as img_04.
        img_05.setImageResource(R.mipmap.my_erji_ky_04);
    }

    @Override
    protected void initData() {

    }

    /**
     * The click ids belong to the row containers, not to the img_ views, so a tap anywhere in a
     * row counts.
     */
    @OnClick({R.id.click_create_customer, R.id.click_my_customer, R.id.click_huifu,R.id.click_wuxiao, R.id.click_out})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.click_create_customer:
                // Each branch opens its target with a plain Intent and no extras, so the opened
                // screens cannot get any state from here.
                ActivityUtil.openActivity(this, new Intent(this, CreateNewCustomer.class));
                break;
            case R.id.click_my_customer:
                Log.i(TAG, "onClick: " + "我的客户");
                Intent intent = new Intent(this, MyCustomerActivity.class);
                ActivityUtil.openActivity(this, intent);
                break;
            case R.id.click_huifu:
                Intent intenthuifu = new Intent(this,MyCustomerSuccess.class);
                ActivityUtil.openActivity(this,intenthuifu);
                Log.i(TAG, "onClick: "+"我的成交");
                break;
            case R.id.click_wuxiao:
                Log.i(TAG, "onClick: "+"店内公盘");
                Intent intentwuxiao = new Intent(this,StoreInActivity.class);
                ActivityUtil.openActivity(this,intentwuxiao);
                break;
            case R.id.click_out:
                Log.i(TAG, "onClick: "+"店外公盘");
                Intent intentout = new Intent(this,StoreOutActivity.class);
                ActivityUtil.openActivity(this,intentout);
                break;
            default:
                break;
        }
    }


}
