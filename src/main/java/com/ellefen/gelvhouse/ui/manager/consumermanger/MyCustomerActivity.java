/*
 * Shows the user's customers as a paged list with pull-to-refresh, scroll-to-end loading and a
 * search screen. Every request goes through initData or HttpUtil with this activity as the
 * callback, so onResponse tells the replies apart by their "action" field. currentPage, isRefresh
 * and isLoading are shared between the scroll, refresh and network paths. The main-thread handler
 * resets the two flags and redraws the list after each page reply or error. Clicking a row stores
 * its index, and the popup menu then opens follow-up, detail, edit or follow-history screens for
 * that row, or moves the customer to the public pool after a confirmation.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.MyCustomerListAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HcustomerDemand;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.timeutil.TimeThread;
import com.ellefen.gelvhouse.ui.manager.CustomerFollowInfo;
import com.ellefen.gelvhouse.ui.manager.CustomerInfoActivity;
import com.ellefen.gelvhouse.ui.manager.CustomerSearchActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCustomerActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.swipe)
	SwipeRefreshLayout swipe;
	/**
	 * Rows of the list; the adapter gets this same list in initUI, so changes here appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<HashMap> maps = new ArrayList<>();
	private HcustomerDemand hcustomerDemand = new HcustomerDemand();
	/**
	 * Page number sent to the server, starting at 1; onLoad raises it and onError lowers it again
	 * when a load-more fails.
	 */
	private int currentPage = 1;
	/**
	 * True while a first-page reload is pending; onResponse then replaces maps instead of
	 * appending to it.
	 */
	private boolean isRefresh = false;
	/**
	 * Keeps a second load-more from starting while one is still waiting for its reply.
	 */
	private boolean isLoading = false;
	private ImageView imageView;
	private MyCustomerListAdapter adapter;
	/**
	 * The index of each entry is the menuPosition that MenuOnClick switches on, so the order here
	 * and the switch cases must change together.
	 */
	private String[] menus = {"跟进", "客源详情", "修改", "跟进详情", "打入公盘", "取消"};
	private MenuPopWindow menuPopWindow;
	/**
	 * Set in onItemClick and read later by the menu and by dialogGP, so menu actions apply to the
	 * most recently clicked row.
	 */
	private int position;  //与adater  position 一致
	private String genjinContent;
	private String demandId;
	
	
    private TimeThread timeThread;
    
	@Override
	protected int setMainView() {
		return R.layout.public_activity_layout_listview;
	}

	@Override
	protected void initBaseUI() {
		super.initBaseUI();
	}

	@Override
	protected void initUI() {
        // The thread is started before the adapter is built and is handed to it.
        timeThread=new TimeThread();
        timeThread.start();
		setHeadTitleMore("我的客户", true, true);
		imageView = (ImageView) findViewById(R.id.head_more);
		imageView.setImageResource(R.mipmap.sousuo);
		menuPopWindow = new MenuPopWindow(this, menus);
		menuPopWindow.setMenuOnClickListener(menuOnClickListener);
		adapter = new MyCustomerListAdapter(this, maps, timeThread);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		swipe.setOnRefreshListener(this);
		// The spinner stays on until the handler receives the first reply or error.
		swipe.setRefreshing(true);
		// The same filter value is set again in onActivityResult after a search replaces
		// hcustomerDemand, so every query carries it.
		hcustomerDemand.setCustomer_state("0");

	}

	private void dialog() {
		//LayoutInflater是用来找layout文件夹下的xml布局文件，并且实例化
		final View view = LayoutInflater.from(this).inflate(R.layout.customer_dialog_genjin, null);
		//实例化一个AlertDialog.Builder对象
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		final EditText editText = (EditText) view.findViewById(R.id.et_genjin);
		builder.setCancelable(false)
				.setTitle("客源跟进")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						genjinContent = editText.getText().toString();
						HttpUtil httpUtil = new HttpUtil();
						httpUtil.android_followCustomerDemand(demandId, genjinContent, util.getUserid(), "0", new NetIntentCallBackListener(MyCustomerActivity.this));
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {//设置取消按钮
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		Log.i(TAG, "dialog: " + genjinContent);

	}

	/**
	 * After confirmation, sends the demandId of the clicked row to android_enterPublic; a success
	 * reply reloads the list from page 1.
	 */
	private void dialogGP() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定将该客户打入公盘吗？");
		builder.setTitle("温馨提示");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				HttpUtil httpUtil = new HttpUtil();
				httpUtil.android_enterPublic("-1", util.getUserid(), maps.get(position).get("demandId").toString(), new NetIntentCallBackListener(MyCustomerActivity.this));
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	@Override
	protected void initData() {
		HttpUtil httpUtil = new HttpUtil();
		// Requests page currentPage with 20 rows, using the filters in hcustomerDemand; the reply
		// arrives in onResponse or onError.
		httpUtil.android_searchMyCustomerDemand(util.getUserid(), currentPage + "", "20", hcustomerDemand, new NetIntentCallBackListener(this));
		Log.i(TAG, "initData: " + currentPage);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_more:
				Intent intent = new Intent(this, CustomerSearchActivity.class);
				// Request code 1 comes back to onActivityResult, which does not check the request
				// code or result code.
				ActivityUtil.openActivityForResult(this, intent, 1);
				break;
		}
	}

	/**
	 * @param requestCode 1 搜索客户
	 * @param data        获取 传要来的要搜索的属性
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A search screen that closes without returning data leaves the list and the filters
		// unchanged.
		if (data == null) {
			return;
		}
		hcustomerDemand = (HcustomerDemand) data.getSerializableExtra("hcustomerDemand");
		hcustomerDemand.setCustomer_state("0");
		isRefresh = true;
		currentPage = 1;
		initData();
	}


	/**
	 * 实现listView的加载更多
	 */

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE: {
				// Loads more only when scrolling stops with the last row visible; with 20 rows,
				// last visible index 19 equals 20 - 1, so page 2 is requested.
				if (view.getLastVisiblePosition() == view.getCount() - 1) {
					Log.i(TAG, "onScrollStateChanged: 加载更多");
					onLoad();
				}
			}
			break;

		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	private void onLoad() {
		// isLoading is set before the page is raised and is cleared only by the handler, so one
		// reply or error must arrive before the next page.
		if (!isLoading) {
			isLoading = true;
			currentPage++;
			initData();

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.position = position;
		menuPopWindow.show(findViewById(R.id.main));

	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh and the search result both reset to page 1 with isRefresh set, so the
		// reply replaces the list.
		isRefresh = true;
		currentPage = 1;
		initData();
	}

	/**
	 * 菜单内容
	 */
	private MenuPopWindow.MenuOnClickListener menuOnClickListener = new MenuPopWindow.MenuOnClickListener() {
		@Override
		public void MenuOnClick(int menuPosition) {
			switch (menuPosition) {
				case 0://跟进
					Log.i(TAG, "MenuOnClick: 跟进");
					// demandId is kept in the field as well as passed to the follow-up screen.
					demandId = maps.get(position).get("demandId").toString();
					Intent intentgenjin = new Intent(MyCustomerActivity.this, com.ellefen.gelvhouse.ui.manager.consumermanger.CustomerFollowActivity.class);
					intentgenjin.putExtra("demandId", demandId);
					ActivityUtil.openActivity(MyCustomerActivity.this, intentgenjin);
					break;
				case 1://客源详情
					Log.i(TAG, "MenuOnClick: 客源详情");
					Intent intent = new Intent(MyCustomerActivity.this, CustomerInfoActivity.class);
					intent.putExtra("demandId", maps.get(position).get("demandId").toString());
					ActivityUtil.openActivity(MyCustomerActivity.this, intent);
					break;
				case 2://修改
					Log.i(TAG, "MenuOnClick: 修改");
					Intent intentxiugai = new Intent(MyCustomerActivity.this, CreateNewCustomer.class);
					intentxiugai.putExtra("demandId", maps.get(position).get("demandId").toString());
					// sign 1 is passed along with the demandId when the edit screen opens.
					intentxiugai.putExtra("sign", 1);
					ActivityUtil.openActivity(MyCustomerActivity.this, intentxiugai);
					break;
				case 3://跟进详情
					Log.i(TAG, "MenuOnClick: 跟进详情");
					Intent intentFollowInfo = new Intent(MyCustomerActivity.this, CustomerFollowInfo.class);
					intentFollowInfo.putExtra("demandId", maps.get(position).get("demandId").toString());
					ActivityUtil.openActivity(MyCustomerActivity.this, intentFollowInfo);
					break;
				case 4://打入公盘
					Log.i(TAG, "MenuOnClick: 打入公盘");
					dialogGP();
					break;
				case 5://取消
					break;

			}
			// Every menu choice, Cancel included, closes the popup.
			menuPopWindow.dismiss();
		}
	};

	@Override
	public void onError(Request request, Exception e) {
		Log.i(TAG, "onError: ");
		// Only a failed load-more rolls the page back; for example, page 3 fails, currentPage
		// returns to 2, and the next scroll to the end asks for page 3 again.
		if (isLoading && !isRefresh) {
			currentPage--;
		}
		// The message still goes out after a failure, so the spinner stops and both flags are
		// cleared.
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onResponse(String response) {
		Log.i(TAG, "onResponse: " + response);
		try {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getString("action").equals("android_searchMyCustomerDemand.action")) {
				Log.i(TAG, "达到                   onResponse: " + isRefresh);

				// On a refresh the old rows are dropped before the new page is added; otherwise
				// the page is appended.
				if (isRefresh) {
					maps.clear();
				}
				maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
				if (isRefresh) {
					Log.i(TAG, "onResponse: 长度" + jsonObject.getJSONObject("pagePo").getJSONArray("poList").length());

					// The adapter gets the count of rows in this page and whether the page
					// replaces the list (true) or extends it (false).
					adapter.initDate(jsonObject.getJSONObject("pagePo").getJSONArray("poList").length(), true);

				} else {//加载更多指令
					Log.i(TAG, "onResponse: 长度" + jsonObject.getJSONObject("pagePo").getJSONArray("poList").length());

					adapter.initDate(jsonObject.getJSONObject("pagePo").getJSONArray("poList").length(), false);
				}
				handler.sendEmptyMessage(0);
			} else if (jsonObject.getString("action").equals("android_followCustomerDemand.action")) {
				// In both reply branches below, state 1 means success and any other value shows
				// the failure toast.
				if (jsonObject.getInt("state") == 1) {
					SystemDialog.DialogToast(this, "恭喜你，保存成功");

				} else {
					SystemDialog.DialogToast(this, "保存失败");

				}

			} else if (jsonObject.get("action").toString().equals("android_enterPublic.action")) {
				if (jsonObject.getInt("state") == 1) {
					SystemDialog.DialogToast(this, "操作成功");
					// After a customer moves to the public pool, the list reloads from page 1.
					isRefresh = true;
					currentPage = 1;
					initData();

				} else {
					SystemDialog.DialogToast(this, "操作失败");

				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A reply that cannot be parsed takes the same path as a network error, which rolls
			// back the page and stops the spinner.
			onError(null, e);
		}

	}

	/**
	 * The handler runs on the main looper, so the swipe and adapter updates below happen on the UI
	 * thread whichever thread sent the message.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0: {
					Log.i(TAG, "handleMessage: 数据数");
					// Clearing both flags here is the only place a load-more or refresh is marked
					// as finished.
					isRefresh = false;
					isLoading = false;
					swipe.setRefreshing(false);
					adapter.notifyDataSetChanged();
					Log.i(TAG, "handleMessage: is数据");

				}
			}

		}
	};
}
