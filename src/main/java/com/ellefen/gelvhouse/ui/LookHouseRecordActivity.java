/*
 * Shows a list of viewing records (看房记录) by placing a new LHRecord fragment into the R.id.layout
 * frame when initUI runs. The BaseActivity hooks supply the layout id, the title and the system
 * bar, while initData and onClick do nothing.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.fragment.lookhouse.LHRecord;

public class LookHouseRecordActivity extends BaseActivity {
    @BindView(R.id.layout)
    FrameLayout layout;
    @Override
    protected int setMainView() {
        return R.layout.activity_lookhouse_record;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("看房记录",true,false);
        // Hides the title bar's more button, because onClick here handles no clicks.
        findViewById(R.id.head_more).setVisibility(View.GONE);
        LHRecord lhRecord = new LHRecord();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves only this one fragment in the frame, even if a fragment was already
        // there.
        transaction.replace(R.id.layout,lhRecord);
        transaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
