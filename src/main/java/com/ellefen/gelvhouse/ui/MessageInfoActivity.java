/*
 * Displays one system message. initData requests the id taken from the starting intent, and
 * onResponse keeps the first entry of the reply's list. The main-thread handler then fills the
 * title, time, sender and body views from that entry, building the time from separate fields of
 * create_time.
 */
package com.ellefen.gelvhouse.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.messagetitle)
    TextView messagetitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.messagecontent)
    TextView messagecontent;
    /**
     * Message id read from the intent in initBaseUI and sent by initData. It is null if the extra
     * is absent.
     */
    private String id;
    private JSONObject json;
    private String formattedTime;
    private String month;
    private String day;
    private String hour;
    private String minute;

    @Override
    protected int setMainView() {
        return R.layout.activity_message_info;
    }

    private void updataView() {
        try {
            messagetitle.setText("" + json.get("messagetitle").toString());
            JSONObject jsonTime = json.getJSONObject("create_time");
            // The year is treated as an offset from 1900 and the month as 0-based, so both are
            // shifted before formatting.
            formattedTime = (Integer.parseInt(jsonTime.get("year").toString()) + 1900) + "-";
            int m = Integer.parseInt(jsonTime.get("month").toString()) + 1;
            // Month, day, hour and minute are zero-padded to two digits, giving year-MM-dd HH:mm.
            // For example, a month field of 2 becomes 03 and minutes of 7 become 07.
            if (m < 10) {
                month = "0" + m;
            } else {
                month = m + "";
            }
            int d = Integer.parseInt(jsonTime.get("date").toString());
            if (d < 10) {
                day = "0" + d;
            } else {
                day = d + "";
            }
            int h = Integer.parseInt(jsonTime.get("hours").toString());
            if (h < 10) {
                hour = "0" + h;
            } else {
                hour = h + "";
            }
            int mm = Integer.parseInt(jsonTime.get("minutes").toString());
            if (mm < 10) {
                minute = "0" + mm;
            } else {
                minute = mm + "";
            }

            formattedTime += month + "-" + day + " " + hour + ":" + minute;
            time.setText(formattedTime);
            nickname.setText(json.get("nickname").toString());
            messagecontent.setText(json.get("messagecontent").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initBaseUI() {

        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initUI() {

        setHeadTitleMore("系统消息", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        new HttpUtil().android_messageInfo(id, new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            // Only the first entry of list is shown. An empty list throws here; the exception is
            // caught and the views are left untouched.
            json = new JSONObject(response).getJSONArray("list").getJSONObject(0);
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the view update onto the main looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updataView();
                    break;
            }
        }
    };
}
