/*
 * Shows agents under a drop-down menu with one area filter, and opens a private chat with the
 * tapped agent. initUI builds the list and the area popup, then requests the filter options.
 * onResponse routes each reply by its action field, stores the data and posts to the main-thread
 * handler. The handler redraws the list, fills the area options, or closes the menu and reruns the
 * search. Picking an area rewrites the term list, and initData sends those terms as the agent
 * search.
 */
package com.ellefen.gelvhouse.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.AgentAdapter;
import com.ellefen.gelvhouse.adapter.ListDropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.DropDownMenu;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪人列表界面
 */
public class AgentListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, NetIntentCallBackListener.INetIntentCallBack {
    private ListView listView;
    private AgentAdapter adapter;
    private ListDropDownAdapter adapter_qy;
    private DropDownMenu mDropDownMenu;
    /**
     * Rows of the current agent page, shared with AgentAdapter; replies clear and refill this same
     * list so the adapter keeps seeing it.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private JSONObject jsonCode;
    //当前页数
    private int cuttentPage = 1;
    //导航栏Tab文字
    private String headers[] = {"区域"};
    /**
     * Area options for the popup; index 0 is map_null, so a tap at index i reads maps_qy.get(i)
     * directly.
     */
    private ArrayList<HashMap> maps_qy = new ArrayList<>();
    private HashMap map_null = new HashMap();
    /**
     * Active filter terms, each starting with a three-character key such as Hqy; add keeps at most
     * one term per key.
     */
    private ArrayList<String> listTerms = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    /**
     * Bound to the main looper, so list and menu updates run on the UI thread whatever thread the
     * network callbacks come in on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    updateView();
                    break;
                case 2:
                    mDropDownMenu.closeMenu();
                    initData();
                    break;
            }
        }
    };
    private AdapterView.OnItemClickListener listener_qy = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Row 0 is the none entry and clears the area term; for a row whose codeid is 5, any
            // earlier Hqy term is replaced by Hqy5.
            if (i != 0) {
                add("Hqy" + maps_qy.get(i).get("codeid").toString());
            } else {
                remove("Hqy");
            }
            handler.sendEmptyMessage(2);
            adapter_qy.setCheckItem(i);
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_agent_list;
    }

    private void updateView() {
        try {
            // The placeholder goes in first so adapter positions line up with maps_qy; a missing
            // qy array or a null jsonCode is caught and logged.
            maps_qy.add(map_null);
            maps_qy.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_qy.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        map_null.put("codeid", "");
        map_null.put("codevalue", "无");
        setHeadTitleMore("经纪人列表", true, false);
        listView = new ListView(this);
        listView.setDivider(getResources().getDrawable(R.color.colorBackground));
        listView.setDividerHeight(1);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new AgentAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        ListView listView_qy = new ListView(this);
        adapter_qy = new ListDropDownAdapter(this, maps_qy);
        listView_qy.setDividerHeight(0);
        listView_qy.setAdapter(adapter_qy);
        listView_qy.setOnItemClickListener(listener_qy);
        popupViews.add(listView_qy);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, listView);
        HttpUtil http = new HttpUtil();
        // The reply comes back to onResponse under the android_searchSelect.action action and
        // fills the area options.
        http.android_searchSelect("4", new NetIntentCallBackListener(this));
    }

    /**
     * 根据标题判断删除对应筛选条件
     *
     * @param term 标题标识
     */
    private void remove(String term) {
        for (int i = 0; i < listTerms.size(); i++) {
            // A term matches if it contains the key anywhere, and only the first match is removed;
            // that is enough because add keeps one term per key.
            if (listTerms.get(i).contains(term)) {
                listTerms.remove(i);
                break;
            }
        }
    }

    /**
     * 根据标题判断添加对应筛选条件
     *
     * @param condition 筛选条件
     */
    private void add(String condition) {
        for (int i = 0; i < listTerms.size(); i++) {
            // The first three characters are the key, so condition needs at least three
            // characters; Hqy12 replaces any term containing Hqy.
            if (listTerms.get(i).contains(condition.substring(0, 3))) {
                listTerms.remove(i);
                break;
            }
        }
        listTerms.add(condition);
    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: " + Util.list2StringN(listTerms));
        HttpUtil http = new HttpUtil();
        // Terms are joined by Util.list2StringN; cuttentPage is never changed in this class, so
        // every request asks for page 1.
        http.android_searchagent("20", cuttentPage + "", Util.list2StringN(listTerms), new NetIntentCallBackListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions index maps directly because the list has no header rows; both keys must be
        // present, or toString throws.
        HashMap map = maps.get(position);
        RongIM.getInstance().startPrivateChat(this, map.get("userid").toString(), map.get("realname").toString());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            Log.i(TAG, "onResponse: " + response);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchagent.action")) {
                maps.clear();
                JSONObject json = jsonObject.getJSONObject("pagePo");
                maps.addAll(Util.toHashMap(json.getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
