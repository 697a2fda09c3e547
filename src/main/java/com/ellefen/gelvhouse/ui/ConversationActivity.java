/*
 * Chat screen that takes its header title and target id from query parameters of the launching
 * intent's data URI and otherwise adds no behavior.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.view.View;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;

/**
 * 聊天界面
 */
public class ConversationActivity extends BaseActivity {
    private String title;
    private String mTargetId;

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        Intent intent = getIntent();
        // Requires the activity to be launched with a data URI, because getData() returns null
        // otherwise and this line throws.
        title = getIntent().getData().getQueryParameter("title");
        mTargetId = intent.getData().getQueryParameter("targetId");
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore(title, true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
