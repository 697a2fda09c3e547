/*
 * Collects a star rating and a text comment for one order and posts them to the server. initBaseUI
 * reads agentid and orderid from the launching intent, and initUI, which needs agentid already
 * read, puts the user and agent ids into the shared HouseTComment. Star taps store a level code in
 * that object, and the submit button adds the text and sends it with orderid. onResponse closes
 * the screen only when the server reports state 1 for the save action.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.model.HouseTComment;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价订单
 */
public class CommentActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.item_star1)
    ImageView itemStar1;
    @BindView(R.id.item_star2)
    ImageView itemStar2;
    @BindView(R.id.item_star3)
    ImageView itemStar3;
    @BindView(R.id.item_star4)
    ImageView itemStar4;
    @BindView(R.id.item_star5)
    ImageView itemStar5;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private String agentid;
    private String orderid;
    /**
     * Built once and filled across calls: ids in initUI, a level on each star tap and the content
     * at submit, so the last star tapped wins.
     */
    private HouseTComment tcomment = new HouseTComment();

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // Either extra is null if the caller did not put it; agentid must be read here before
        // initUI copies it into tcomment.
        agentid = getIntent().getStringExtra("agentid");
        orderid = getIntent().getStringExtra("orderid");
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_comment;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("用户评价", true, false);
        tcomment.setUserid(util.getUserid());
        tcomment.setAgentid(agentid);
    }

    @Override
    protected void initData() {

    }

    /**
     * ButterKnife routes taps on the submit button and the five stars to this one method.
     */
    @Override
    @OnClick({R.id.btn_submit, R.id.item_star1, R.id.item_star2, R.id.item_star3, R.id.item_star4, R.id.item_star5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Submits only for non-empty text and a nonzero level; the star cases below are
                // the only code here that sets a level, so with no star tapped nothing is sent and
                // no message is shown.
                if (!content.getText().toString().equals("") && tcomment.getLevel() != 0) {
                    // The dialog is kept in the inherited field so that both network callbacks can
                    // dismiss it.
                    dialog = CustomProgress.show(this, "提交中...", true, null);
                    tcomment.setContent(content.getText().toString());
                    httpUtil.android_saveComment(orderid, tcomment, new NetIntentCallBackListener(this));

                }
                break;

            // Each star case lights that star and every star before it, dims the rest, and stores
            // its own code; tapping the third star, for example, lights stars one to three and
            // stores 270003.
            case R.id.item_star1:
                itemStar1.setImageResource(R.mipmap.star_cur);
                itemStar2.setImageResource(R.mipmap.star);
                itemStar3.setImageResource(R.mipmap.star);
                itemStar4.setImageResource(R.mipmap.star);
                itemStar5.setImageResource(R.mipmap.star);
                tcomment.setLevel(270001);
                break;

            case R.id.item_star2:
                itemStar1.setImageResource(R.mipmap.star_cur);
                itemStar2.setImageResource(R.mipmap.star_cur);
                itemStar3.setImageResource(R.mipmap.star);
                itemStar4.setImageResource(R.mipmap.star);
                itemStar5.setImageResource(R.mipmap.star);
                tcomment.setLevel(270002);
                break;

            case R.id.item_star3:
                itemStar1.setImageResource(R.mipmap.star_cur);
                itemStar2.setImageResource(R.mipmap.star_cur);
                itemStar3.setImageResource(R.mipmap.star_cur);
                itemStar4.setImageResource(R.mipmap.star);
                itemStar5.setImageResource(R.mipmap.star);
                tcomment.setLevel(270003);
                break;

            case R.id.item_star4:
                itemStar1.setImageResource(R.mipmap.star_cur);
                itemStar2.setImageResource(R.mipmap.star_cur);
                itemStar3.setImageResource(R.mipmap.star_cur);
                itemStar4.setImageResource(R.mipmap.star_cur);
                itemStar5.setImageResource(R.mipmap.star);
                tcomment.setLevel(270004);
                break;

            case R.id.item_star5:
                itemStar1.setImageResource(R.mipmap.star_cur);
                itemStar2.setImageResource(R.mipmap.star_cur);
                itemStar3.setImageResource(R.mipmap.star_cur);
                itemStar4.setImageResource(R.mipmap.star_cur);
                itemStar5.setImageResource(R.mipmap.star_cur);
                tcomment.setLevel(270005);
                break;
        }
    }


    @Override
    public void onError(Request request, Exception e) {
        // The dialog is dismissed first and the activity stays open, so the user can submit again.
        if (dialog != null)
            dialog.dismiss();
        SystemDialog.DialogToast(getApplicationContext(), "评价失败");
    }

    @Override
    public void onResponse(String response) {
        if (dialog != null)
            dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Replies for other actions are ignored, and a missing action or state key throws
            // JSONException, which is only printed after the dialog is already gone. A reply with
            // state 0 shows the failure toast and keeps the screen open.
            if (jsonObject.getString("action").equals("android_saveComment.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "评价成功");
                    finish();
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "评价失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
