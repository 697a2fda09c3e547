/*
 * Shows the detail page of one house listing, in a for-sale layout when type is 0 and a rental
 * layout when type is 1. initUI reads the intent extras, binds the views and attaches the adapters
 * to shared lists. initData then requests the detail, and the reply reaches onResponse. onResponse
 * stores it in json and posts message 0 to a main-looper handler, whose updateView fills every
 * view from it. Follow taps send a request whose reply posts message 1 or 2, and that message
 * flips the icon and concern_state.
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
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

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

/**
 * Network replies for both the detail request and the follow request come back through the
 * callback interface's onResponse and onError.
 */
public class InformationActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    public static final String TAG = "gelvhouse";
    @BindView(R.id.tv_xiaoqu)
    TextView tv_xiaoqu;
    /**
     * The order of these ids is relied on by index in updateView. For example, index 0 is the
     * title, 1 the price, 2 rooms and halls, 4 the unit price for sale or the estate name for
     * rent, 14 the house id and 15 the estate name or rental mode.
     */
    @BindViews({R.id.detail_title, R.id.detail_money, R.id.detail_room, R.id.detail_area, R.id.detail_jj,
            R.id.detail_sf, R.id.detail_lc, R.id.detail_zx, R.id.detail_nd, R.id.detail_gp,
            R.id.detail_yt, R.id.detail_cx, R.id.detail_lx, R.id.detail_qy, R.id.detail_bh, R.id.detail_xq})
    public List<TextView> detail_tvs;
    @BindView(R.id.listview_looks)
    public ListView listview_looks;
    @BindView(R.id.head_title)
    public TextView head_title;
    @BindView(R.id.detail_week_num)
    public TextView detail_week_num;
    @BindView(R.id.detail_count_num)
    public TextView detail_count_num;
    /**
     * detail_hxs, tv_hxs and LL_hxs are parallel lists: slot 0 is the selling point, 1 the
     * community or house description, 2 transportation and 3 surroundings, and the LL_hxs entry is
     * the row hidden when its text is empty.
     */
    @BindViews({R.id.detail_hxmd, R.id.detail_xqjs, R.id.detail_jtcx, R.id.detail_zbpt})
    public List<TextView> detail_hxs;
    @BindViews({R.id.tv_hxmd, R.id.tv_xqms, R.id.tv_jtcx, R.id.tv_zbpt})
    public List<TextView> tv_hxs;
    @BindViews({R.id.LL_hxmd, R.id.LL_xqms, R.id.LL_jtcx, R.id.LL_zbpt})
    public List<LinearLayout> LL_hxs;
    @BindView(R.id.LL_time)
    LinearLayout LL_time;
    @BindView(R.id.LL_concern)
    LinearLayout LL_concern;
    @BindView(R.id.LL_video)
    LinearLayout LL_video;

    @BindView(R.id.layout_show_more_ts)
    public LinearLayout layout_show_more_ts;

    @BindView(R.id.listview_houses)
    public ListView listview_houses;
    @BindView(R.id.scrollView)
    public ObservableScrollView scrollView;
    @BindView(R.id.detail_video)
    public JCVideoPlayerStandard detail_video;
    @BindView(R.id.LL_peizhi)
    LinearLayout LL_peizhi;
    /**
     * The caller's list position, -1 when the extra is absent; it is only forwarded in the
     * add-house broadcast.
     */
    private int position;
    @BindView(R.id.concern_img)
    ImageView concern_img;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.concern)
    TextView concern;
    @BindView(R.id.measure_n)
    TextView measure_n;
    @BindView(R.id.certificate_house)
    TextView certificate_house;
    private LookAdapter lookAdapter;
    private InfoHouseSoureAdapter houseSoureAdapter;
    /**
     * Configuration codes for a rental. It starts as an empty array, so initDataPeizhi adds no
     * tags when the reply has no configuration.
     */
    private String[] mVals = new String[0];

    /**
     * 0 selects the for-sale request and layout, 1 the rental ones; any other value matches no
     * case in initData, so no request is sent.
     */
    private int type;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    SensorManager sensorManager;
    private QueryDbHoseCodeName queryDbHoseCodeName;
    private String louceng;
    private String id;
    private HouseCodeDao houseCodeDao;
    @BindView(R.id.btn_orderHouse)
    LinearLayout btnOrderHouse;
    @BindView(R.id.btn_consultation)
    LinearLayout btnConsultation;
    @BindView(R.id.LL_shoufu)
    LinearLayout LL_shoufu;
    @BindView(R.id.LL_fyts)
    LinearLayout LL_fyts;
    @BindView(R.id.LL_housetype)
    LinearLayout LL_housetype;
    private AgentPop agentPop;
    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;

    /**
     * Full picture URLs gathered from the indoor, layout and outdoor fields in that order; the
     * pager shows them and the picture viewer gets them joined into one string.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private ZViewPager zViewPager;
    /**
     * maps and housesMaps are the very list objects handed to lookAdapter and houseSoureAdapter,
     * so refilling them and calling notifyDataSetChanged updates the two lists.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private ArrayList<House> housesMaps = new ArrayList<>();

    /**
     * "1" means the user follows this house, and any other value means not. It is read from
     * concern_list, changed only by handler messages 1 and 2, and decides whether a tap unfollows
     * or follows.
     */
    private String concern_state = "";

    /**
     * Set once in initData; it gates the follow button, the order button and reading concern_list.
     */
    private boolean isLogin = false;


    /**
     * The latest detail reply, null until it arrives; updateView and the chat button read it.
     */
    private JSONObject json;

    private MyApplication application;

    /**
     * 滚动时按位置渐变标题栏透明度
     */
    private ScrollViewListener scrollViewListener = new ScrollViewListener() {
        @Override
        public void onScrollChanged(ObservableScrollView scrollView,
                                    int x, int y, int oldx, int oldy) {
            // The header fades in over the first 300 pixels of scroll: y = 0 gives alpha 0, y =
            // 150 gives 0.5, and y of 300 or more stays fully opaque.
            if (y < 300) {
                layout_head.setAlpha(y / 300f);
            } else {
                layout_head.setAlpha(1);
            }
        }
    };

    @Override
    protected boolean isHeadTop() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_information;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        houseCodeDao = MyApplication.getApp().getDaoSession().getHouseCodeDao();


    }


    /**
     * ButterKnife.bind must run before any bound field such as listview_looks or scrollView is
     * used, which is why it precedes the adapter setup.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initUI() {
        setBarHeight(this);
        position = getIntent().getIntExtra("position", -1);
        ButterKnife.bind(this);
        Util.showSystemBarTint(this, true);
        application = (MyApplication) getApplication();
        id = getIntent().getStringExtra("id");

        // A missing extra falls back to 0, the for-sale page.
        type = getIntent().getIntExtra("type", 0);
        zViewPager = (ZViewPager) findViewById(R.id.detail_viewpager_img);
        zViewPager.setOnPicItemClickListener(onPicItemClickListener);
        lookAdapter = new LookAdapter(this, maps);
        listview_looks.setAdapter(lookAdapter);

        houseSoureAdapter = new InfoHouseSoureAdapter(this, housesMaps);
        listview_houses.setAdapter(houseSoureAdapter);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener is only created here; onResume registers it and onPause removes it.
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        //去聊天
        findViewById(R.id.btn_go_chat).setOnClickListener(this);
        //关注
        findViewById(R.id.concern_img).setOnClickListener(this);
        //我要看房
        findViewById(R.id.btn_orderHouse).setOnClickListener(this);
        //经纪人咨询
        findViewById(R.id.btn_consultation).setOnClickListener(this);
        //返回
        findViewById(R.id.info_back).setOnClickListener(this);


        agentPop = new AgentPop(this);

        // Starts the page at the top, where the header alpha rule gives a transparent header.
        scrollView.smoothScrollTo(0, 0);
        /**
         *滚动监听
         */
        scrollView.setScrollViewListener(scrollViewListener);
        //初始化流式布局
        mFlowLayout = (FlowLayout) findViewById(R.id.id_flowlayout);
    }

    /**
     * 更新信息
     */
    private void updateView() {


        // org.json getters throw when a key is missing, and keys like room, hall, decoration,
        // orientation or county are read without a has check. One absent key ends the fill at that
        // point, and views set before it keep their new values.
        try {
            if (null != json) {
                // Only the first entry of concern_list is read, and only for a logged-in user.
                if (isLogin && json.getJSONArray("concern_list").length() != 0) {
                    concern_state = json.getJSONArray("concern_list").getJSONObject(0).get("state").toString();
                    if (concern_state.equals("1")) {
                        concern_img.setImageResource(R.mipmap.icon_xq_like_cur);
                    }
                }
                // The rental layout reuses the sale labels with new captions and hides the
                // down-payment and house-type rows.
                if (type == 1) {
                    tv_01.setText("小区：");
                    tv_02.setText("类型：");
                    tv_03.setText("租金押付：");
                    tv_xiaoqu.setText("租赁方式：");
                    LL_shoufu.setVisibility(View.GONE);
                    LL_housetype.setVisibility(View.GONE);
                }

                // Only the first element of list is shown.
                JSONObject json_detail = (JSONObject) json.getJSONArray("list").get(0);


                //获取照片列表
                if (json_detail.has("indoor_pic")) {
                    // Each field is a comma-separated list of relative paths, each prefixed with
                    // the server base; for example "a.jpg,b.jpg" adds two URLs.
                    String[] pics = json_detail.getString("indoor_pic").split(",");


                    for (String pic : pics) {

                        imgs.add("http://www.listings.example/" + pic);
                    }
                }

                //获取照片列表
                if (json_detail.has("layout_pic") && !json_detail.get("layout_pic").toString().equals("")) {
                    String[] pics = json_detail.getString("layout_pic").split(",");
                    for (String pic : pics) {
                        imgs.add("http://www.listings.example/" + pic);
                    }
                }


                //获取照片列表
                if (json_detail.has("outdoor_pic") && !json_detail.get("outdoor_pic").toString().equals("")) {
                    String[] pics = json_detail.getString("outdoor_pic").split(",");
                    for (String pic : pics) {
                        imgs.add("http://www.listings.example/" + pic);
                    }
                }


                Log.i(TAG, "updateView:  照片长度 ：" + imgs.size());
                zViewPager.setImgs(imgs);


                head_title.setText(json_detail.getString("title"));
                detail_tvs.get(0).setText(json_detail.getString("title"));
                if (json_detail.has("address")) {
                    address.setText(json_detail.getString("address"));
                }

                // The same measure_n view shows the area with ㎡ for a sale and the charge-mode
                // name for a rental.
                if (type == 0) {
                    if (json_detail.has("measure_n")) {
                        measure_n.setText(json_detail.getString("measure_n") + "㎡");
                    }
                } else {
                    if (json_detail.has("charge_mode")) {
                        measure_n.setText(queryDbHoseCodeName.getCodeName(json_detail.getString("charge_mode").trim()));
                    }
                }

                // A sale shows total_price in units of ten thousand (万), and a rental shows price
                // per month (元/月).
                if (type == 0) {
                    if (json_detail.has("total_price")) {
                        detail_tvs.get(1).setText(json_detail.getString("total_price") + "万");
                    }
                } else {
                    if (json_detail.has("price")) {
                        detail_tvs.get(1).setText(json_detail.getString("price") + "元/月");
                    }

                }
                // For example room "3" and hall "2" show as "3室2厅".
                detail_tvs.get(2).setText(json_detail.getString("room") +
                        "室" + json_detail.getString("hall") + "厅");
                if (json_detail.has("measure"))
                    detail_tvs.get(3).setText(json_detail.getString("measure") + "㎡");

                if (type == 0) {
                    detail_tvs.get(4).setText(json_detail.getString("price") + "元/㎡");
                } else {
                    detail_tvs.get(4).setText(json_detail.getString("estate_name"));
                }
                if (json_detail.has("purpose"))
                    detail_tvs.get(5).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("purpose").trim()));

                // For a sale the current floor is a code turned into a name before "/" and the
                // total floor count; a rental shows both raw, such as "12/30".
                if (type == 0) {
                    louceng = queryDbHoseCodeName.getCodeName(json_detail.getString("sfloor").trim()) +
                            "/" + json_detail.getString("gfloor");
                } else {
                    louceng = json_detail.getString("sfloor") + "/" + json_detail.getString("gfloor");
                }
                detail_tvs.get(6).setText(louceng);
                detail_tvs.get(7).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("decoration").trim()));


                if (type == 0) {
                    if (json_detail.has("property_age"))
                        detail_tvs.get(8).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("property_age").trim()));
                } else {
                    if (json_detail.has("housetype"))
                        detail_tvs.get(8).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("housetype").trim()));
                }
                detail_tvs.get(9).setText(json_detail.getString("create_time"));
                if (json_detail.has("transaction_ownership")) {
                    detail_tvs.get(10).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("transaction_ownership").trim()));
                }
                detail_tvs.get(11).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("orientation").trim()));

                if (json_detail.has("layout"))
                    detail_tvs.get(12).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("layout").trim()));

                detail_tvs.get(13).setText(queryDbHoseCodeName.getCounty(json_detail.getString("county").trim()));
                detail_tvs.get(14).setText(json_detail.getString("houseid"));


                // Only the sale page shows the listing-time and follower rows, plus the
                // certificate age with 年 appended when present.
                if (type == 0) {
                    LL_time.setVisibility(View.VISIBLE);
                    LL_concern.setVisibility(View.VISIBLE);
                    concern.setText(json_detail.get("concern").toString());
                    if (json_detail.has("certificate_house") && !json_detail.get("certificate_house").toString().equals(""))
                        certificate_house.setText(json_detail.get("certificate_house").toString() + "年");
                    detail_tvs.get(15).setText(json_detail.getString("estate_name"));
                } else {
                    detail_tvs.get(15).setText(queryDbHoseCodeName.getCodeName(json_detail.getString("rental_mode").trim()));

                }
                // Only the rental page shows the configuration section, one tag per
                // comma-separated code.
                if (type == 1) {

                    LL_peizhi.setVisibility(View.VISIBLE);
                    if (json_detail.has("configuration") && !json_detail.getString("configuration").equals("")) {
                        mVals = json_detail.getString("configuration").split(",");
                    }
                    initDataPeizhi();

                }
                // In both layouts an empty description, transportation or surroundings text hides
                // its whole row. The sale page fills slot 1 from community_desc, while the rental
                // page hides the selling-point row and fills slot 1 from house_desc.
                if (type == 0) {

                    if (json_detail.has("selling_point"))
                        detail_hxs.get(0).setText(json_detail.getString("selling_point"));
                    if (json_detail.getString("community_desc").equals("")) {
                        LL_hxs.get(1).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(1).setText(json_detail.getString("community_desc"));
                    }
                    if (json_detail.getString("transportation").equals("")) {
                        LL_hxs.get(2).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(2).setText(json_detail.getString("transportation"));
                    }
                    if (json_detail.getString("surrounding").equals("")) {
                        LL_hxs.get(3).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(3).setText(json_detail.getString("surrounding"));
                    }

                } else {
                    //隐藏核心卖点
                    LL_hxs.get(0).setVisibility(View.GONE);

                    if (json_detail.getString("house_desc").equals("")) {
                        LL_hxs.get(1).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(1).setText(json_detail.getString("house_desc"));
                    }
                    if (json_detail.getString("transportation").equals("")) {
                        LL_hxs.get(2).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(2).setText(json_detail.getString("transportation"));
                    }
                    if (json_detail.getString("surrounding").equals("")) {
                        LL_hxs.get(3).setVisibility(View.GONE);
                    } else {
                        detail_hxs.get(3).setText(json_detail.getString("surrounding"));
                    }
                }

                //listview 高度

                maps.clear();
                // Clearing first keeps a repeated reply from doubling the viewing records; the
                // list height is set again after the data changes.
                maps.addAll(Util.toHashMap(json.getJSONArray("looks")));
                lookAdapter.notifyDataSetChanged();
                Util.setListViewHeightBasedOnChildren(listview_looks);
                //获取系统信息
                detail_week_num.setText(json.getString("sever_num"));
                detail_count_num.setText(json.getString("count_num"));


                // The path is built even for an empty video name; in that case the section is
                // hidden but setUp still runs with the base path.
                String path = "http://www.listings.example/" + json_detail.getString("video");
                if (json_detail.getString("video").equals(""))
                    LL_video.setVisibility(View.GONE);
                Log.d(TAG, "updateView: path:" + path);
                detail_video.setUp(path, 0, "");
                // Each element of resourceList is parsed by Gson into a House and appended to
                // housesMaps, which is not cleared first.
                JSONArray jsonArray = json.getJSONArray("resourceList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    housesMaps.add(new Gson().fromJson(jsonArray.getString(i), House.class));

                }
                House house = new House();

                houseSoureAdapter.notifyDataSetChanged();
                Util.setListViewHeightBasedOnChildren(listview_houses);


                Log.i(TAG, "经纪人: " + Util.toHashMap(json.getJSONArray("userList")).size());
                //设置经纪人数据
                agentPop.setData(Util.toHashMap(json.getJSONArray("userList")));


            } else {
                System.out.println("jsonObject is null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each code in mVals becomes one TextView from text_layout, inflated without attaching so the
     * FlowLayout adds it itself. It shows the code's name, so ["a","b"] gives two tags.
     */
    private void initDataPeizhi() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < mVals.length; i++) {

            TextView tv = (TextView) mInflater.inflate(R.layout.text_layout, mFlowLayout,
                    false);
            tv.setText(queryDbHoseCodeName.getCodeName(mVals[i]));
            mFlowLayout.addView(tv);

        }
    }

    private FlowLayout mFlowLayout;

    /**
     * The request is chosen by type, and both calls wrap this activity in the callback, so the
     * reply arrives at onResponse.
     */
    @Override
    protected void initData() {
        if (util.getIsLogin()) {
            isLogin = true;
        }

        switch (type) {
            case 0:
                new HttpUtil().android_seconddetail(isLogin, id, util.getUserid(), new NetIntentCallBackListener(this));
                break;
            case 1:
                Log.i(TAG, "initData: 房源id  " + id);
                new HttpUtil().android_rentdetail(isLogin, id, util.getUserid(), new NetIntentCallBackListener(this));
                break;
        }

    }

    /**
     * Opens the picture viewer with every URL of imgs joined into one extra and the tapped index
     * as the start.
     */
    private ZViewPager.OnPicItemClickListener onPicItemClickListener = new ZViewPager.OnPicItemClickListener() {
        @Override
        public void OnClickItemPosition(int position) {
            Intent intent = new Intent(InformationActivity.this, ShowPictureActivity.class);
            intent.putExtra("path", Util.list2String(imgs));
            intent.putExtra("index", position);
            intent.putExtra("type", 1);
            ActivityUtil.openActivity(InformationActivity.this, intent);
        }
    };

    /**
     * Every branch runs inside one catch of Exception, so a failure such as a missing json is
     * printed and the tap does nothing more.
     */
    @Override
    public void onClick(View v) {


        try {
            switch (v.getId()) {
                case R.id.concern_img:
                    if (isLogin) {
                        String Strtype;
                        // The server is told which listing table the id belongs to: second for a
                        // sale, rent for a rental.
                        if (type == 0) {
                            Strtype = "second";
                        } else {
                            Strtype = "rent";
                        }

                        // A followed house sends "0" to unfollow, otherwise "1" to follow;
                        // concern_state itself changes only after the reply.
                        if (concern_state.equals("1")) {
                            new HttpUtil().android_concernHouse(util.getUserid(), id, Strtype, "0", new NetIntentCallBackListener(this));
                        } else {
                            new HttpUtil().android_concernHouse(util.getUserid(), id, Strtype, "1", new NetIntentCallBackListener(this));
                        }
                    } else {
                        SystemDialog.DialogToast(this, "登陆后操作");
                    }

                    break;
                case R.id.info_back:
                    finish();
                    break;
                case R.id.btn_go_chat:
                    // This uses the first agent in userList. If json is still null or userList
                    // is empty, the exception is caught below and nothing opens.
                    JSONObject user = (JSONObject) json.getJSONArray("userList").get(0);
                    Log.d(TAG, "onClick: " + user.toString());
                    RongIM.getInstance().startPrivateChat(this, user.getString("userid"), user.getString("realname"));


                    break;
                case R.id.btn_orderHouse:
                    if (isLogin) {
                        // The success toast is shown when the house is added to the to-view list,
                        // not after any server reply.
                        ActivityUtil.openActivity(this, new Intent(this, AgentSelectorActivity.class).putExtra("type", type).putExtra("id", id));
                        // HouseSelectorActivity adds the house at this position of its list to the to-view list.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Broadcast_Action_addhouse").putExtra("position", position));
                        House house = MyApplication.getHouse();
                        // The house handed on by the list is added only if it is the one shown here.
                        if (house != null && id.equals(type == 1 ? house.getRhouseid() : house.getShouseid())) {
                            house.setTag(TableTAG.lookHouse_Order.toString());
                            MyApplication.getApp().getDaoSession().getHouseDao().insertOrReplace(house);
                            SystemDialog.DialogToast(getApplicationContext(), "添加看房成功");
                        }
                    } else {
                        SystemDialog.DialogToast(this, "登陆后操作");
                    }

                    break;
                case R.id.btn_consultation:
                    //经纪人
                    agentPop.show(findViewById(R.id.main));

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    /**
     * The reply is told apart by its action field. View changes go through the handler bound to
     * the main looper, while the toasts are shown here directly.
     */
    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            // Only a detail reply is kept in the field json, which "list", "userList" and so on
            // are read from later; the follow reply is read here alone.
            JSONObject json = new JSONObject(response);
            if (json.getString("action").equals("android_seconddetail.action") || json.getString("action").equals("android_rentdetail.action")) {
                this.json = json;
                handler.sendEmptyMessage(0);
            } else if (json.getString("action").equals("android_concernHouse.action")) {

                // State 1 is success. concern_state still holds the value from before the tap, so
                // "1" means an unfollow just succeeded and message 2 clears it, while anything
                // else means a follow succeeded and message 1 sets it.
                if (json.getInt("state") == 1) {
                    if (concern_state.equals("1")) {
                        SystemDialog.DialogToast(getApplicationContext(), "取消成功");
                        handler.sendEmptyMessage(2);
                    } else {
                        SystemDialog.DialogToast(getApplicationContext(), "关注成功");
                        handler.sendEmptyMessage(1);
                    }
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "关注失败");

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        // When the video player handles back, for example leaving full screen, the activity stays
        // open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the video library's auto-fullscreen listener on the accelerometer while the
        // page is in front; onPause removes it.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            sensorManager.unregisterListener(sensorEventListener);
            // Stops and releases playback whenever the page leaves the foreground.
            JCVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 0 refills the page from json, 1 marks the house followed and 2 marks it unfollowed,
     * all on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //重新填充界面数据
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

}
