/*
 * Shared-pool menu screen. It hides the header's extra button, sets the two entry images and
 * labels, and opens ShareInfoActivity with info 1 and type 0 for sale listings or type 1 for
 * rentals. With info 1, ShareInfoActivity queries the shared pool with a page size of 20 and
 * offers a share action instead of delete in its row menu.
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
import com.ellefen.gelvhouse.util.ActivityUtil;

public class SharePoolActivity extends BaseActivity {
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
        setHeadTitleMore("共享池", true, false);
        // This screen's onClick handles only the two menu entries, so the header's extra button is
        // removed instead of left without an action.
        findViewById(R.id.head_more).setVisibility(View.GONE);
        menu_one_img.setImageResource(R.mipmap.my_erji_gx_01);
        menu_two_img.setImageResource(R.mipmap.my_erji_gx_02);
        menuOne.setText("出售共享");
        menuTwo.setText("出租共享");
    }

    @Override
    protected void initData() {

    }

    /**
     * Both entries send info 1 and differ only in type; the log lines record the tap but carry no
     * data.
     */
    @OnClick({R.id.click_one, R.id.click_two})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_one:
                Log.i(TAG, "onClick: ");
                Intent intent=new Intent(this, ShareInfoActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("info", 1);
                ActivityUtil.openActivity(this, intent);
                break;
            case R.id.click_two:
                Log.i(TAG, "onClick: ");
                Intent intent1=new Intent(this, ShareInfoActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("info", 1);
                ActivityUtil.openActivity(this, intent1);
                break;
        }
    }
}
