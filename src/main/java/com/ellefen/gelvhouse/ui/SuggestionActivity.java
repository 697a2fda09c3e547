/*
 * Feedback screen: builds the header, hooks the submit button to onClick, and shows a success
 * toast when the button is tapped. Nothing is read from the layout or sent anywhere, and initData
 * is empty.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.util.SystemDialog;

/**
 * 意见反馈
 */

public class SuggestionActivity extends BaseActivity {
    @BindView(R.id.btn_suggestion)
    Button btn_suggestion;

    @Override
    protected int setMainView() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("意见反馈", true, false);
        // The activity itself is the listener, so onClick handles the tap by view id.
        btn_suggestion.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_suggestion:
                SystemDialog.DialogToast(this,"提交成功");
                break;
        }
    }
}
