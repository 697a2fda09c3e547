package com.ellefen.gelvhouse.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.common.Constants;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.util.SharePreferenceUtil;
import com.ellefen.gelvhouse.util.SystemUtil;
import com.ellefen.gelvhouse.util.Util;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate runs initBaseUI (intent extras, DAOs), sets the layout,
 * binds the views, then runs initUI and initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected String TAG = getClass().getSimpleName();
    protected SharePreferenceUtil util;
    protected HttpUtil httpUtil;
    protected CustomProgress dialog;
    protected TextView mHeadTitle;

    /** The layout of the screen. */
    protected abstract int setMainView();

    protected abstract void initUI();

    protected abstract void initData();

    /** Runs before the layout is set: reads intent extras, gets DAOs. */
    protected void initBaseUI() {
    }

    /** True colours the status bar in the title colour. */
    protected boolean setSystemBar() {
        return false;
    }

    /** True makes the status bar translucent, with the content drawn under it. */
    protected boolean isHeadTop() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isHeadTop()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        util = new SharePreferenceUtil(this, Constants.SaveUser);
        httpUtil = new HttpUtil();
        initBaseUI();
        setContentView(setMainView());
        ButterKnife.bind(this);
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        if (setSystemBar()) {
            Util.showSystemBarTint(this, true);
        }
        initUI();
        initData();
    }

    /** Fills the shared title bar: the title, the back icon, and the "more" icon. */
    protected void setHeadTitleMore(String title, boolean showBack, boolean showMore) {
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        if (mHeadTitle != null) {
            mHeadTitle.setText(title);
        }
        View back = findViewById(R.id.head_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View more = findViewById(R.id.head_more);
        if (more != null) {
            more.setVisibility(showMore ? View.VISIBLE : View.GONE);
            if (showMore) {
                more.setOnClickListener(this);
            }
        }
    }

    /** Gives R.id.top_bar the height of the status bar. */
    public void setBarHeight(Activity activity) {
        View view = findViewById(R.id.top_bar);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SystemUtil.getHeight(activity));
        view.setLayoutParams(params);
    }
}
