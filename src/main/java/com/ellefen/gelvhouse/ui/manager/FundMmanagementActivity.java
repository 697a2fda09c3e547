/*
 * Lists commission records page by page, with current and last month totals above the list and an
 * optional month filter. The text in MMonth is the filter itself: initData reads it back on every
 * request, starting with the label set in initUI and then a "year-month" string chosen in the date
 * picker. Pull-to-refresh and a new month reset to page 1 with isRefresh set, so the next response
 * replaces maps; scrolling to the last row raises currentPage with isLoading set, so the response
 * is appended. Every outcome, success or failure, posts message 0, which clears both flags, stops
 * the spinner, refreshes the adapter and the totals. Tapping a row opens the item detail for that
 * row's create_month and storeid.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FundManagerAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FundMmanagementActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack,
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.curMonthCommission)
    TextView curMonthCommission;
    @BindView(R.id.curMonthAchievement)
    TextView curMonthAchievement;
    @BindView(R.id.lastMonthAchievement)
    TextView lastMonthAchievement;
    @BindView(R.id.lastMonthCommission)
    TextView lastMonthCommission;
    @BindView(R.id.month)
    TextView MMonth;
    @BindView(R.id.LL_time)
    LinearLayout llTime;


    /**
     * Page number sent to the server, counted from 1; onLoad raises it and onError lowers it again
     * when a page load fails.
     */
    private int currentPage = 1;

    private FundManagerAdapter adapter;
    /**
     * When true, the next successful response replaces maps instead of appending to it; message 0
     * clears it.
     */
    private boolean isRefresh;
    /**
     * Blocks a second onLoad while a page request is in flight; it is cleared only when message 0
     * is handled.
     */
    private boolean isLoading;
    /**
     * The same list instance is given to the adapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    /**
     * Root of the latest response; updateView reads the four totals from its top-level keys.
     */
    private JSONObject json;


    private String time;



    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Ends any request, whether it succeeded or failed.
                case 0:
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    updateView();
                    break;
                // Applies a month picked in the dialog and reloads from page 1 as a refresh.
                case 1:
                    // day is set by onDateSet just before it posts this message.
                    MMonth.setText(day);
                    isRefresh = true;
                    currentPage = 1;
                    initData();
                    break;
            }
        }
    };

    private void updateView() {

        // json is null until the first response is parsed, for example when the first request
        // fails.
        if (json == null) {
            return;
        }
        try {
            curMonthCommission.setText("￥ " + json.get("curMonthCommission").toString());
            curMonthAchievement.setText("￥ " + json.get("curMonthAchievement").toString());
            lastMonthAchievement.setText("￥ " + json.get("lastMonthAchievement").toString());
            lastMonthCommission.setText("￥ " + json.get("lastMonthCommission").toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    DatePickerDialog datePickerDialog;
    private Calendar c;

    @Override
    protected int setMainView() {
        return R.layout.activity_fund_management;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_time:

                datePickerDialog.show();
                break;


        }
    }


    @Override
    protected void initUI() {
        llTime.setOnClickListener(this);
        setHeadTitleMore("资金管理", true, false);
        MMonth.setText("全部");
        //下拉刷新
        swipe.setOnRefreshListener(this);
        adapter = new FundManagerAdapter(maps, this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);

        // The spinner is shown before the first load, and message 0 stops it.
        swipe.setRefreshing(true);

        c = Calendar.getInstance();
        //显示日期
        datePickerDialog = new DatePickerDialog(this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH)
                , c.get(Calendar.DAY_OF_MONTH));

    }

    @Override
    protected void initData() {
        // The month filter is taken from the label itself, so MMonth has to be updated before
        // initData is called.
        String m = MMonth.getText().toString();

        new HttpUtil().android_agentCommission(util.getUserid(), m, currentPage + "", "20" , new NetIntentCallBackListener(this));
    }

    @Override
    public void onError(Request request, Exception e) {
        // Only a failed page load rolls the page back: if page 3 fails, currentPage returns to 2
        // so the next scroll asks for page 3 again. A failed refresh keeps page 1.
        if (isLoading && !isRefresh) {
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            json = new JSONObject(response);
            if (json.getString("action").equals("android_agentCommission.action")) {
                // maps is cleared only once the new data has parsed, so the old rows stay visible
                // until then.
                if (isRefresh) {
                    maps.clear();
                }
                // Each poList entry becomes one HashMap row; onItemClick later reads its
                // create_month and storeid keys.
                maps.addAll(Util.toHashMap(json.getJSONObject("pagePo").getJSONArray("poList")));

                handler.sendEmptyMessage(0);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure goes through the same path as a network error, with a null request,
            // so the flags and spinner are still reset.
            onError(null, e);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Starts a page load only if none is running; currentPage is raised before the request so
     * initData sends the next page.
     */
    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Loads more only when scrolling stops with the last row visible. With an empty
                // list both sides are -1, so an idle scroll also calls onLoad.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes maps directly, because this list has no header rows to offset it.
        HashMap map = maps.get(position);
        Intent intent = new Intent(this, FundManagementItemDetailActivity.class);
        intent.putExtra("create_month", map.get("create_month").toString());
        intent.putExtra("storeid", map.get("storeid").toString());
        ActivityUtil.openActivity(this, intent);
    }

    private String day;
    /**
     * The picker gives a zero-based month, so it adds 1 and pads to two digits: index 8 becomes
     * "09" and index 10 becomes "11". day holds only year and month, for example "<year>-09", and
     * the day of month is left out of it.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String m;
            if (month + 1 < 10) {
                m = "0" + (month + 1);
            } else {
                m = "" + (month + 1);
            }
            String d;
            if (dayOfMonth < 10) {
                d = "0" + dayOfMonth;
            } else {
                d = "" + dayOfMonth;
            }
            day = year + "-" + m;
            // The label change, page reset and reload run in the handler's case 1.
            handler.sendEmptyMessage(1);

        }
    };


}
