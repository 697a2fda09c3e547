/*
 * Shows one listing's details, either a second-hand sale (type 0) or a rental (type 1), with
 * pictures, a video, viewing records, similar listings and agent contacts. initUI reads the
 * listing id and type from the intent and binds the views, then initData sends the detail request
 * with this activity as the callback. onResponse keeps the detail JSON and posts message 0 to the
 * main-looper handler, which runs updateView to fill every section. The favourite toggle uses
 * concern_state, which is shared by onClick (it chooses the request), onResponse (it chooses the
 * result message) and the handler (it updates the icon and state). Auto-fullscreen for the video
 * depends on an accelerometer listener that is registered in onResume and removed in onPause.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.InfoHouseSoureAdapter;
import com.ellefen.gelvhouse.adapter.LookAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.AgentPop;
import com.ellefen.gelvhouse.customview.FlowLayout;
import com.ellefen.gelvhouse.customview.ObservableScrollView;
import com.ellefen.gelvhouse.customview.ScrollViewListener;
import com.ellefen.gelvhouse.greendao.TableTAG;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.HouseCodeDao;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.dorretra.zviewpager.ui.ZViewPager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfoActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    /**
     * Tag used by every Log call in this activity.
     */
    public static final String TAG = "gelvhouse";

    @BindView(R.id.detail_video) public JCVideoPlayerStandard detail_video;
    @BindView(R.id.layout_head) LinearLayout layout_head;

    /**
     * tv_hxs, detail_hxs and LL_hxs are parallel lists: index i in each is the heading, body text
     * and container of the same section. updateView addresses them by index, so the three id lists
     * must stay in the same order.
     */
    @BindViews({ R.id.tv_hxmd, R.id.tv_xqms, R.id.tv_jtcx, R.id.tv_zxms, R.id.tv_zbpt, R.id.tv_sfjx, R.id.tv_hxjs })
    public List<TextView> tv_hxs;
    @BindViews({ R.id.detail_hxmd, R.id.detail_xqjs, R.id.detail_jtcx, R.id.detail_zxms, R.id.detail_zbpt, R.id.detail_sfjx, R.id.detail_hxjs })
    public List<TextView> detail_hxs;
    @BindViews({ R.id.LL_hxmd, R.id.LL_xqms, R.id.LL_jtcx, R.id.LL_zxms, R.id.LL_zbpt, R.id.LL_sfjx, R.id.LL_hxjs })
    public List<LinearLayout> LL_hxs;
    /**
     * updateView writes to this list by position, for example 1 is price, 2 is the room layout, 6
     * is the floor and 14 is the listing number. Reordering the ids changes which view gets which
     * value.
     */
    @BindViews({ R.id.detail_title, R.id.detail_money, R.id.detail_room, R.id.detail_area, R.id.detail_jj, R.id.detail_sf, R.id.detail_lc, R.id
            .detail_zx, R.id.detail_nd, R.id.detail_gp, R.id.detail_yt, R.id.detail_cx, R.id.detail_lx, R.id.detail_qy, R.id.detail_bh, R.id
            .detail_xq }) public List<TextView> detail_tvs;

    @BindView(R.id.scrollView) public ObservableScrollView scrollView;
    @BindView(R.id.detail_count_num) public TextView detail_count_num;
    @BindView(R.id.detail_week_num) public TextView detail_week_num;
    @BindView(R.id.listview_looks) public ListView listview_looks;
    @BindView(R.id.head_title) public TextView head_title;
    @BindView(R.id.btn_more_ts) public Button btn_more_ts;
    @BindView(R.id.layout_show_more_ts) public LinearLayout layout_show_more_ts;

    private FlowLayout mFlowLayout;
    private MyApplication application;

    /**
     * Configuration codes from the comma-separated "configuration" field. It starts empty, so
     * initDataPeizhi adds no tags when the field is absent or blank.
     */
    private String[] mVals = new String[0];

    /**
     * Full picture URLs built in updateView. They go to the view pager and are also passed, joined
     * by Util.list2String, to the picture viewer.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    private LookAdapter lookAdapter;
    /**
     * Rows of the response's "looks" array. lookAdapter holds this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private String id;
    /**
     * The last detail response. It stays null until onResponse receives it, and updateView and the
     * chat button both read it.
     */
    private JSONObject json;
    private String louceng;

    @BindView(R.id.concern_img) ImageView concern_img;
    @BindView(R.id.btn_consultation) LinearLayout btnConsultation;
    @BindView(R.id.btn_orderHouse) LinearLayout btnOrderHouse;
    @BindView(R.id.listview_houses) public ListView listview_houses;
    private InfoHouseSoureAdapter houseSoureAdapter; // 获取房源信息的适配器
    private ArrayList<House> housesMaps = new ArrayList<>(); // 接收大集合
    private int type; // 二手房为0，租房为1；根据类型隐藏或显示房屋信息栏目
    @BindView(R.id.tv_xiaoqu) TextView tv_xiaoqu;
    @BindView(R.id.tv_01) TextView tv_01;
    @BindView(R.id.tv_02) TextView tv_02;
    @BindView(R.id.tv_03) TextView tv_03;
    @BindView(R.id.LL_housetype) LinearLayout LL_housetype;
    @BindView(R.id.LL_shoufu) LinearLayout LL_shoufu;
    @BindView(R.id.LL_video) LinearLayout LL_video;
    @BindView(R.id.LL_peizhi) LinearLayout LL_peizhi;
    @BindView(R.id.LL_fyts) LinearLayout LL_fyts;
    /**
     * "1" means the listing is favourited and "" means it is not. It is set from concern_list in
     * updateView and by handler messages 1 and 2, and onClick reads it to choose whether to follow
     * or unfollow.
     */
    private String concern_state = "";
    /**
     * Set in initData. It decides whether concern_list is read and whether the favourite and
     * viewing-order actions are allowed.
     */
    private boolean isLogin = false;
    private QueryDbHoseCodeName queryDbHoseCodeName;
    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    private ZViewPager zViewPager;
    private AgentPop agentPop;
    private int position;
    private HouseDao houseDao;
    private HouseCodeDao houseCodeDao;

    @Override
    protected boolean isHeadTop() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_video_information;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // DAOs come from the application's shared session, and houseDao stores the listing added
        // from the viewing-order button.
        houseDao = MyApplication.getApp().getDaoSession().getHouseDao();
        houseCodeDao = MyApplication.getApp().getDaoSession().getHouseCodeDao();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initUI() {
        setBarHeight(this);
        position = getIntent().getIntExtra("position", -1);
        // Binding must happen before the adapters and listeners below touch any @BindView field,
        // otherwise those fields are still null.
        ButterKnife.bind(this);
        Util.showSystemBarTint(this, true);
        application = (MyApplication) getApplication();
        id = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to 0, so the screen is treated as a second-hand listing.
        type = getIntent().getIntExtra("type", 0);
        zViewPager = (ZViewPager) findViewById(R.id.detail_viewpager_img);
        zViewPager.setOnPicItemClickListener(onPicItemClickListener);

        // Each adapter keeps a reference to its list. updateView changes maps and housesMaps in
        // place and then calls notifyDataSetChanged, so these fields must never be reassigned.
        lookAdapter = new LookAdapter(this, maps);
        listview_looks.setAdapter(lookAdapter);
        houseSoureAdapter = new InfoHouseSoureAdapter(this, housesMaps);
        listview_houses.setAdapter(houseSoureAdapter);

        // The auto-fullscreen listener is only created here; onResume registers it with the
        // sensor.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        // These views send clicks to onClick. btn_more_ts reaches the same method through the
        // @OnClick annotation instead.
        findViewById(R.id.btn_go_chat).setOnClickListener(this);
        findViewById(R.id.concern_img).setOnClickListener(this);
        findViewById(R.id.btn_orderHouse).setOnClickListener(this);
        findViewById(R.id.btn_consultation).setOnClickListener(this);
        findViewById(R.id.info_back).setOnClickListener(this);

        agentPop = new AgentPop(this);
        scrollView.smoothScrollTo(0, 0);
        scrollView.setScrollViewListener(scrollViewListener);

        mFlowLayout = (FlowLayout) findViewById(R.id.id_flowlayout);
    }


    /**
     * Fades the header in as the page scrolls: alpha is y/300 below 300 px, so y=150 gives 0.5,
     * and it is fully opaque from 300 on. The float cast matters because integer division would
     * give 0 for every y below 300.
     */
    private ScrollViewListener scrollViewListener = new ScrollViewListener() {
        @Override
        public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
            if (y < 300) {
                layout_head.setAlpha((float) y / 300);
            } else {
                layout_head.setAlpha(1f);
            }
        }
    };

    /**
     * Opens the full-screen picture viewer with every image path joined into one string, the
     * tapped index and type 1.
     */
    private ZViewPager.OnPicItemClickListener onPicItemClickListener = new ZViewPager.OnPicItemClickListener() {
        @Override
        public void OnClickItemPosition(int position) {
            Intent it = new Intent(VideoInfoActivity.this,
                    ShowPictureActivity.class);
            it.putExtra("path", Util.list2String(imgs));
            it.putExtra("index", position);
            it.putExtra("type", 1);
            ActivityUtil.openActivity(VideoInfoActivity.this,it);
        }
    };

    /**
     * Bound to the main looper so that work triggered from onResponse touches views on the UI
     * thread. Message 0 means the detail has loaded, 1 means the listing is now favourited and 2
     * means it has been unfavourited.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
                case 1:
                    concern_img.setImageResource(R.mipmap.icon_xq_like_cur);
                    concern_state = "1";
                    break;
                case 2:
                    concern_img.setImageResource(R.mipmap.icon_xq_like);
                    concern_state = "";
                    break;
            }
        }
    };

    /**
     * Fills the page from json: "list"[0] is the listing itself, and the top-level arrays hold the
     * viewing records, similar listings and agents. getString throws JSONException for a missing
     * key, which ends the method, so views filled before that key keep their values. Only fields
     * checked with has() are optional.
     */
    private void updateView() {
        try {
            if (json != null) {
                if (isLogin) {
                    // Only the first concern_list entry is read. This method can switch the icon
                    // to the filled heart but never clears it.
                    if (json.getJSONArray("concern_list").length() != 0) {
                        concern_state = json.getJSONArray("concern_list").getJSONObject(0).get("state").toString();
                        if (concern_state.equals("1")) {
                            concern_img.setImageResource(R.mipmap.icon_xq_like_cur);
                        }
                    }
                }
                // For rentals, the shared rows are relabelled (estate, type, rent and deposit,
                // rental mode), and the down-payment and house-type rows are hidden.
                if (type == 1) {
                    tv_01.setText("小区：");
                    tv_02.setText("类型：");
                    tv_03.setText("租金押付：");
                    tv_xiaoqu.setText("租赁方式：");
                    LL_shoufu.setVisibility(View.GONE);
                    LL_housetype.setVisibility(View.GONE);
                }
                JSONObject json_detail = (JSONObject) json.getJSONArray("list").get(0);
                // indoor_pic is a comma-separated list of relative paths, and each one is prefixed
                // with the fixed server base. For example, "a.jpg,b.jpg" gives two picture URLs.
                for (String img : json_detail.getString("indoor_pic").split(",")) {
                    Log.d(TAG, "updateView: img++++图片地址" + img);
                    imgs.add("http://www.house-listing.example/" + img);
                }
                zViewPager.setImgs(imgs);
                //大标题
                head_title.setText(json_detail.getString("title"));
                //主标题
                detail_tvs.get(0).setText(json_detail.getString("title"));
                if (json_detail.has("address")) {
                    address.setText(json_detail.getString("address"));
                }
                //小标题一行
                if (type == 0) {
                    if (json_detail.has("measure_n")) {
                        measure_n.setText(json_detail.getString("measure_n") + "㎡");
                    }
                } else {
                    if (json_detail.has("charge_mode")) {
                        measure_n.setText(queryDbHoseCodeName.getCodeName(json_detail.getString("charge_mode").trim()));
                    }
                }
                //价格
                if (type == 0) {
                    if (json_detail.has("total_price")) {
                        detail_tvs.get(1).setText(json_detail.getString("total_price") + "万");
                    }
                } else {
                    if (json_detail.has("price")) {
                        detail_tvs.get(1).setText(json_detail.getString("price") + "元/月");
                    }
                }
                // For example, room 3, hall 2 and toilet 1 produce "3室2厅1卫".
                detail_tvs.get(2).setText(json_detail.getString("room") + "室" + json_detail.getString("hall") + "厅" + json_detail.getString("toilet") +
                        "卫");// 几室厅卫
                detail_tvs.get(3).setText(json_detail.getString("measure") + "㎡");// 面积
                // 均价
                if (type == 0) {
                    detail_tvs.get(4).setText(json_detail.getString("price") + "元/㎡");
                } else {
                    detail_tvs.get(4).setText(json_detail.getString("estate_name"));//小区
                }
                // Floor text is "current/total". For a sale the current floor is a code that is
                // translated to a name; a rental uses it raw, so sfloor 5 and gfloor 18 give
                // "5/18".
                if (type == 0) {
                    louceng = queryDbHoseCodeName.getCodeName(json_detail.getString("sfloor").trim()) + "/" + json_detail.getString("gfloor");
                } else {
                    louceng = json_detail.getString("sfloor") + "/" + json_detail.getString("gfloor");// 所在楼层
                }
                detail_tvs.get(6).setText(louceng);
                detail_tvs.get(7).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("decoration").trim())); // 装修
                if (type == 0) {
                    if (json_detail.has("property_age"))
                        detail_tvs.get(8).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("property_age").trim())); // 年代
                } else {
                    if (json_detail.has("housetype"))
                        detail_tvs.get(8).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("housetype").trim())); // 类型
                }
                detail_tvs.get(9).setText(json_detail.getString("create_time")); // 挂牌时间
                if (json_detail.has("transaction_ownership"))
                    detail_tvs.get(10).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("transaction_ownership").trim()));// 交易产权
                detail_tvs.get(11).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("orientation").trim()));// 朝向
                detail_tvs.get(12).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("layout").trim()));// 楼栋结构
                detail_tvs.get(13).setText(queryDbHoseCodeName.getCounty(json_detail.getString("county").trim()));// 区县
                detail_tvs.get(14).setText(json_detail.getString("houseid"));// 房源编号
                if (type == 0) {
                    detail_tvs.get(15).setText(json_detail.getString("estate_name"));// 小区名称
                } else {
                    detail_tvs.get(15).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("rental_mode").trim())); // 整租合租
                }
                // Rentals show the configuration tags. mVals keeps its previous value when the
                // field is missing or empty.
                if (type == 1) {
                    LL_peizhi.setVisibility(View.VISIBLE);
                    if (json_detail.has("configuration") && !json_detail.getString("configuration").equals("")) {
                        mVals = json_detail.getString("configuration").split(",");
                    }
                    initDataPeizhi();
                }
                // For a sale, each description section is hidden when its text is empty. The
                // selling point is only filled when the key exists, and its section is never
                // hidden here.
                if (type == 0) {
                    if (json_detail.has("selling_point")) {//推荐理由
                        detail_hxs.get(0).setText(json_detail.getString("selling_point"));
                    }
                    if (json_detail.getString("community_desc").equals("")) {//小区介绍
                        LL_hxs.get(1).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(1).setText(json_detail.getString("community_desc"));
                    }
                    if (json_detail.getString("transportation").equals("")) {//出行方式
                        LL_hxs.get(2).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(2).setText(json_detail.getString("transportation"));
                    }
                    if (json_detail.getString("decoration_desc").equals("")) {//装修描述
                        LL_hxs.get(3).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(3).setText(json_detail.getString("decoration_desc"));
                    }
                    if (json_detail.getString("surrounding").equals("")) {//周边配套
                        LL_hxs.get(4).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(4).setText(json_detail.getString("surrounding"));
                    }
                    if (json_detail.getString("taxation_desc").equals("")) {//税费解析
                        LL_hxs.get(5).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(5).setText(json_detail.getString("taxation_desc"));
                    }
                    if (json_detail.getString("layout_desc").equals("")) {//户型解读
                        LL_hxs.get(6).setVisibility(View.GONE);
                    } else {
                        if (json_detail.has("layout_desc"))
                            detail_hxs.get(6).setText(json_detail.getString("layout_desc"));
                    }
                    // The "more" button is hidden when every section it would reveal, from
                    // transportation to layout reading, is empty.
                    if (json_detail.getString("transportation").equals("") && json_detail.getString("decoration_desc").equals("") && json_detail.getString("surrounding").equals("")
                            && json_detail.getString("taxation_desc").equals("") && json_detail.getString("layout_desc").equals("")) {
                        btn_more_ts.setVisibility(View.GONE);
                    }
                } else {
                    // For a rental, section 0 is retitled as the house description. Sections 5 and
                    // 6 (tax and layout reading) are always hidden.
                    if (json_detail.getString("house_desc").equals("")) {//房源描述
                        LL_hxs.get(0).setVisibility(View.GONE);
                    } else {
                        tv_hxs.get(0).setText("房源描述");
                        detail_hxs.get(0).setText(json_detail.getString("house_desc"));
                    }
                    if (json_detail.getString("community_desc").equals("")) {//小区介绍
                        LL_hxs.get(1).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(1).setText(json_detail.getString("community_desc"));
                    }
                    if (json_detail.getString("transportation").equals("")) {//出行方式
                        LL_hxs.get(2).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(2).setText(json_detail.getString("transportation"));
                    }
                    if (json_detail.getString("decoration_desc").equals("")) {//装修描述
                        LL_hxs.get(3).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(3).setText(json_detail.getString("decoration_desc"));
                    }
                    if (json_detail.getString("surrounding").equals("")) {//周边配套
                        LL_hxs.get(4).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(4).setText(json_detail.getString("surrounding"));
                    }
                    LL_hxs.get(5).setVisibility(View.GONE);
                    LL_hxs.get(6).setVisibility(View.GONE);
                    // The whole feature block is hidden only when all five rental sections are
                    // empty.
                    if (json_detail.getString("house_desc").equals("") && json_detail.getString("community_desc").equals("") && json_detail
                            .getString("transportation").equals("") && json_detail.getString("decoration_desc").equals("") && json_detail
                            .getString("surrounding").equals("")) {
                        LL_fyts.setVisibility(View.GONE);
                    }
                    if (json_detail.getString("transportation").equals("") && json_detail.getString("decoration_desc").equals("") && json_detail
                            .getString("surrounding").equals("")) {
                        btn_more_ts.setVisibility(View.GONE);
                    }
                }
                // The viewing records are replaced, and then the list height is recomputed by Util
                // from its children.
                maps.clear();
                maps.addAll(Util.toHashMap(json.getJSONArray("looks")));
                lookAdapter.notifyDataSetChanged();
                Util.setListViewHeightBasedOnChildren(listview_looks);
                // The weekly and cumulative viewing counts come from the top level of the
                // response, not from the listing object.
                detail_week_num.setText(json.getString("sever_num"));//本周带看
                detail_count_num.setText(json.getString("count_num"));//累计
                // The path is built before the emptiness check. With an empty "video" the section
                // is hidden, but the player is still set up with the bare base path.
                String path = "http://www.house-listing.example/" + json_detail.getString("video");
                if (json_detail.getString("video").equals("")) {
                    LL_video.setVisibility(View.GONE);
                }
                Log.d(TAG, "updateView: path:" + path);
                detail_video.setUp(path, 0, "");
                //同小区房源
                JSONArray jsonArray = json.getJSONArray("resourceList");
                // Each element of resourceList is parsed into a House with Gson and appended to
                // the adapter's list.
                for (int i = 0; i < jsonArray.length(); i++) {
                    Gson gson = new Gson();
                    housesMaps.add(gson.fromJson(jsonArray.getString(i), House.class));
                }
                House house = new House();
                Log.i(TAG, "updateView: +++++++++++++" + house.getShouseid());
                houseSoureAdapter.notifyDataSetChanged();
                Util.setListViewHeightBasedOnChildren(listview_houses);
                //经纪人列表
                Log.i(TAG, "经纪人: " + Util.toHashMap(json.getJSONArray("userList")).size());
                // The agent popup gets every entry of userList, while the chat button always uses
                // the first one.
                agentPop.setData(Util.toHashMap(json.getJSONArray("userList")));
            } else {
                System.out.println("jsonObject is null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.address) TextView address;
    @BindView(R.id.measure_n) TextView measure_n;

    /**
     * Adds one tag view per configuration code. Inflating with attachToRoot false gives the view
     * the flow layout's layout params, and addView then places it.
     */
    private void initDataPeizhi() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < mVals.length; i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.text_layout, mFlowLayout, false);
            tv.setText(QueryDbHoseCodeName.getCodeName(mVals[i]));
            mFlowLayout.addView(tv);
        }
    }

    @Override
    protected void initData() {
        if (util.getIsLogin()) {
            isLogin = true;
        }
        switch (type) {
            case 0:
                new HttpUtil().android_seconddetail(isLogin, id, util.getUserid(), new NetIntentCallBackListener(VideoInfoActivity.this));
                break;
            case 1:
                new HttpUtil().android_rentdetail(isLogin, id, util.getUserid(), new NetIntentCallBackListener(VideoInfoActivity.this));
                break;
        }
    }

    @OnClick(R.id.btn_more_ts)
    @Override
    public void onClick(View v) {
        // Every exception is caught and printed. For example, tapping chat before the detail has
        // loaded (json still null) or with an empty userList does nothing visible.
        try {
            switch (v.getId()) {
                case R.id.concern_img://收藏
                    if (isLogin) {
                        String Strtype;
                        if (type == 0) {
                            Strtype = "second";
                        } else {
                            Strtype = "rent";
                        }
                        // Sends "0" to unfollow when the listing is currently favourited and "1"
                        // otherwise. The icon and concern_state only change after onResponse
                        // reports success.
                        if (concern_state.equals("1")) { // 取消关注
                            new HttpUtil().android_concernHouse(util.getUserid(), id, Strtype, "0", new NetIntentCallBackListener(VideoInfoActivity
                                    .this));
                        } else { // 关注
                            new HttpUtil().android_concernHouse(util.getUserid(), id, Strtype, "1", new NetIntentCallBackListener(VideoInfoActivity
                                    .this));
                        }
                    } else {
                        SystemDialog.DialogToast(VideoInfoActivity.this, "登陆后操作");
                    }
                    break;
                case R.id.info_back://返回
                    finish();
                    break;
                case R.id.btn_go_chat://和经纪人聊天
                    // Opens a private chat with the first agent in userList, using that agent's
                    // userid and realname.
                    JSONObject user = (JSONObject) json.getJSONArray("userList").get(0);
                    Log.d(TAG, "onClick: " + user.toString());
                    RongIM.getInstance().startPrivateChat(this, user.getString("userid"), user.getString("realname"));
                    break;
                case R.id.btn_orderHouse:
                    if (isLogin) {
                        // Opens agent selection with the type and id first, then saves the House
                        // held by MyApplication with the viewing-order tag. The success toast
                        // appears whether or not a House was saved.
                        ActivityUtil.openActivity(VideoInfoActivity.this,new Intent(VideoInfoActivity.this, AgentSelectorActivity.class).putExtra("type", type).putExtra("id", id));
                        House house = MyApplication.getHouse();
                        // The house handed on by the list is added only if it is the one shown here.
                        if (house != null && id.equals(type == 1 ? house.getRhouseid() : house.getShouseid())) {
                            house.setTag(TableTAG.lookHouse_Order.toString());
                            houseDao.insertOrReplace(house);
                        }
                        SystemDialog.DialogToast(getApplicationContext(), "添加看房成功");
                    } else {
                        SystemDialog.DialogToast(VideoInfoActivity.this, "登陆后操作");
                    }
                    break;
                case R.id.btn_consultation://咨询
                    // The consultation popup is anchored to the root view.
                    agentPop.show(findViewById(R.id.main));
                    break;
                case R.id.btn_more_ts:
                    // Reveals the extra description sections and removes the button, so this works
                    // only once.
                    layout_show_more_ts.setVisibility(View.VISIBLE);
                    btn_more_ts.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the accelerometer so the player can enter fullscreen on rotation. onPause
        // removes the same listener.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregisters the sensor and releases every player so playback stops once the screen
            // leaves the foreground. The catch keeps a failure here from stopping the pause.
            sensorManager.unregisterListener(sensorEventListener);
            JCVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        // Dispatches on the response's "action" field, and other actions are ignored. Both detail
        // actions store the result and post message 0 for updateView.
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject result = new JSONObject(response);
            if (result.getString("action").equals("android_seconddetail.action") || result.getString("action").equals("android_rentdetail.action")) {
                json = result;
                handler.sendEmptyMessage(0);
            } else if (result.getString("action").equals("android_concernHouse.action")) {
                // state 1 means success. concern_state still holds its value from before the
                // request, so "1" means an unfollow was sent and leads to message 2, while
                // anything else means a follow and leads to message 1.
                if (result.getInt("state") == 1) {
                    if (concern_state.equals("1")) {
                        SystemDialog.DialogToast(getApplicationContext(), "取消成功");
                        handler.sendEmptyMessage(2);/*取消关注*/
                    } else {
                        SystemDialog.DialogToast(getApplicationContext(), "关注成功");
                        handler.sendEmptyMessage(1);
                    }/*关注房源*/
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "关注失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
