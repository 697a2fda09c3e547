/*
 * Shows the detail page for one rental listing. The listing id and release flag come from the
 * launching intent, and initData uses them to request the detail record. onResponse keeps the
 * first element of the reply's "list" array in jsonDetails and signals a main-looper handler,
 * whose message 0 runs updateview. updateview fills the picture pager, title, address, price,
 * layout, floor, owner, agent, sharing and configuration fields and the video player from that one
 * object. Scrolling fades the header in, and tapping a picture opens a full-screen viewer with the
 * whole image list. The accelerometer listener for the video player is registered in onResume and
 * removed in onPause.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.LookAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.FlowLayout;
import com.ellefen.gelvhouse.customview.ObservableScrollView;
import com.ellefen.gelvhouse.customview.ScrollViewListener;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;
import com.dorretra.zviewpager.ui.ZViewPager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RentInformationActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.head_title)
    public TextView head_title;
    @BindView(R.id.LL_title)
    LinearLayout LL_title;
    @BindView(R.id.LL_video)
    LinearLayout LL_video;
    @BindView(R.id.detail_title)
    TextView detail_title;
    @BindView(R.id.house_state)
    TextView house_state;
    @BindView(R.id.house_sell_state)
    TextView house_sell_state;
    @BindView(R.id.detail_video)
    public JCVideoPlayerStandard detail_video;
    @BindView(R.id.house_address)
    TextView house_address;
    @BindView(R.id.rent_price)
    TextView rent_price;
    @BindView(R.id.measure)
    TextView measure;
    @BindView(R.id.rent_yf)
    TextView rent_yf;
    @BindView(R.id.geju)
    TextView geju;
    @BindView(R.id.decoration)
    TextView decoration;
    @BindView(R.id.gfloor)
    TextView gfloor;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.rent_mode)
    TextView rent_mode;
    @BindView(R.id.fwlx)
    TextView fwlx;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.houseid)
    TextView housecode;
    @BindView(R.id.collect_ly)
    TextView collect_ly;
    @BindView(R.id.owner_name)
    TextView owner_name;
    @BindView(R.id.owner_phone)
    TextView owner_phone;
    @BindView(R.id.agent_name)
    TextView agent_name;
    @BindView(R.id.agent_phone)
    TextView agent_phone;
    @BindView(R.id.share_sz)
    TextView share_sz;
    @BindView(R.id.public_sz)
    TextView public_sz;
    @BindView(R.id.store)
    TextView store;
    @BindView(R.id.zjgj)
    TextView zjgj;
    @BindView(R.id.layout_desc)
    TextView layout_desc;
    @BindView(R.id.jtcx)
    TextView jtcx;
    @BindView(R.id.zbpt)
    TextView zbpt;
    @BindView(R.id.house_county)
    TextView house_county;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    SensorManager sensorManager;
    /**
     * Picture pager found by id in initUI rather than bound by Butter Knife; updateview hands it
     * the URL list and it reports taps to onPicItemClickListener.
     */
    private ZViewPager zViewPager;
    /**
     * Full picture URLs in indoor, layout, outdoor order; the same list is joined and passed to
     * ShowPictureActivity, so tap positions index into it.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * 房源id
     */
    private String houseid;
    private QueryDbHoseCodeName queryDbHoseCodeName;
    /**
     * 房源状态待租，签单，已租
     */
    private String houseSellState;
    /**
     * json数据
     */
    private JSONObject jsonDetails;
    /**
     * 数据列表
     */
    private ArrayList<HashMap> maps = new ArrayList<>();// 数据源
    private LookAdapter lookAdapter;//房源列表适配器
    /**
     * Fed accelerometer events only while the activity is resumed; see onResume and onPause.
     */
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    /**
     * "0"未发布，其他为发布
     */
    private String isrelease;
    /**
     * 配置数据
     */
    private String[] mVals = new String[0];
    private FlowLayout mFlowLayout;

    @Override
    protected boolean isHeadTop() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_rent_info;
    }

    @Override
    protected void initBaseUI() {
        // Both extras are read as strings; getStringExtra gives null when the launcher did not
        // supply one.
        houseid = this.getIntent().getStringExtra("houseid");
        isrelease = getIntent().getStringExtra("isrelease");
    }

    @Override
    protected void initUI() {
        setBarHeight(this);
        // Binding must happen before any @BindView field is used, such as scrollView two lines
        // below.
        ButterKnife.bind(this);
        Util.showSystemBarTint(this, true);
        zViewPager = (ZViewPager) this.findViewById(R.id.detail_viewpager_img);
        zViewPager.setOnPicItemClickListener(onPicItemClickListener);
        //重力感应
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // Starts the page at the top; the header alpha in scrollViewListener is derived from this
        // offset.
        scrollView.smoothScrollTo(0, 0);
        scrollView.setScrollViewListener(scrollViewListener);
        mFlowLayout = (FlowLayout) findViewById(R.id.id_flowlayout);
    }

    @Override
    protected void initData() {
        HttpUtil httpUtil = new HttpUtil();
        // Sends the release flag, listing id and current user id; the reply comes back through
        // NetIntentCallBackListener to this activity's onResponse or onError.
        httpUtil.android_rhouseCollectionDetail(isrelease, houseid, util.getUserid(), new NetIntentCallBackListener(this));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered at normal delay only while visible, so the auto-fullscreen listener gets no
        // events in the background.
        sensorManager.registerListener(sensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume; without it sensor callbacks would continue
        // after the activity leaves the foreground.
        sensorManager.unregisterListener(sensorEventListener);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity is not closed.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases any playing video before the activity is torn down.
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {

            JSONObject jsonObject = new JSONObject(response);
            // Only the detail action is handled; replies carrying any other action value are
            // logged and ignored.
            if (jsonObject.get("action").toString().equals("android_rhouseCollectionDetail.action")) {
                // If "list" is missing or empty, a JSONException is thrown and caught below, so
                // jsonDetails keeps its previous value and no UI update is posted.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                // The views are updated through the main-looper handler, so updateview runs on the
                // main thread whatever thread delivered this callback.
                handler.sendEmptyMessage(0);
                Log.i(TAG, "onResponse: 数据加载   方法");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 0 triggers a refresh; other codes do nothing.
            switch (msg.what) {
                case 0:
                    updateview();
                    break;
            }
        }
    };

    private void updateview() {
        // Nothing to show until a reply has been parsed.
        if (jsonDetails == null) return;
        // A get or getString on a missing key throws JSONException, which ends the method at that
        // point and leaves later fields unchanged while earlier ones stay set.
        try {
            // Each picture field is a comma-separated list of relative paths; for example
            // "a.jpg,b.jpg" adds two URLs with the site prefix, and an empty string adds none.
            if (jsonDetails.has("indoor_pic") && !jsonDetails.get("indoor_pic").equals("")) {
                String[] pics = jsonDetails.getString("indoor_pic").split(",");
                for (String pic1 : pics
                        ) {
                    imgs.add("http://www.house-listing.example/" + pic1);
                }
            }
            if (jsonDetails.has("layout_pic") && !jsonDetails.get("layout_pic").equals("")) {
                String[] pics = jsonDetails.getString("layout_pic").split(",");
                for (String pic1 : pics
                        ) {
                    imgs.add("http://www.house-listing.example/" + pic1);
                }
            }
            if (jsonDetails.has("outdoor_pic") && !jsonDetails.get("outdoor_pic").equals("")) {
                String[] pics = jsonDetails.getString("outdoor_pic").split(",");
                for (String pic1 : pics
                        ) {
                    imgs.add("http://www.house-listing.example/" + pic1);
                }
            }
            // Falls back to a single default image so the pager never receives an empty list.
            if (imgs.size() == 0) {
                imgs.add("http://www.house-listing.example/static/images/android/android_mr.png");
            }
            zViewPager.setImgs(imgs);
            if (jsonDetails.has("title")) {
                head_title.setText(jsonDetails.getString("title"));
                detail_title.setText(jsonDetails.getString("title"));
            } else {
                // Without a title the whole title row is hidden, not just left blank.
                LL_title.setVisibility(View.GONE);
            }
            // Maps state codes 0, 1 and 2 to their labels; any other value leaves houseSellState
            // as it was, which is null on the first run.
            if (jsonDetails.has("state")) {
                if (jsonDetails.get("state").toString().equals("0")) {
                    houseSellState = "待租";
                } else if (jsonDetails.get("state").toString().equals("1")) {
                    houseSellState = "签单";
                } else if (jsonDetails.get("state").toString().equals("2")) {
                    houseSellState = "已租";
                }
            }
            house_sell_state.setText(houseSellState);

            // Address text starts with the estate name; building and door are appended unless
            // is_public is "1" and the listing belongs to another user, in which case a "not
            // public" marker replaces them. Example: estate "X", building 3, door 502 gives "X
            // 3栋502号".
            String 小区名门牌号 = "";
            if (jsonDetails.has("estate_name")) {
                小区名门牌号 += jsonDetails.get("estate_name").toString();
            }
            if (jsonDetails.has("is_public")) {
                // The owner check comes first, so the current user always sees their own listing's
                // full address whatever is_public says.
                if (jsonDetails.get("userid").toString().equals(util.getUserid())) {
                    if (jsonDetails.has("building_num")) {
                        小区名门牌号 += "  " + jsonDetails.get("building_num").toString() + "栋";
                    }
                    if (jsonDetails.has("door_num")) {
                        小区名门牌号 += jsonDetails.get("door_num").toString() + "号";
                    }
                } else if (jsonDetails.get("is_public").toString().equals("1")) {
                    小区名门牌号 += "  " + "未公开";
                } else {
                    if (jsonDetails.has("building_num")) {
                        小区名门牌号 += "  " + jsonDetails.get("building_num").toString() + "栋";
                    }
                    if (jsonDetails.has("door_num")) {
                        小区名门牌号 += jsonDetails.get("door_num").toString() + "号";
                    }
                }
            } else {
                if (jsonDetails.has("building_num")) {
                    小区名门牌号 += "  " + jsonDetails.get("building_num").toString() + "栋";
                }
                if (jsonDetails.has("door_num")) {
                    小区名门牌号 += jsonDetails.get("door_num").toString() + "号";
                }
            }
            house_address.setText(小区名门牌号);
            /**
             * 区县
             */
            if (jsonDetails.has("county")) {
                // Throughout this method a code of "0" means unset and leaves the view untouched;
                // other codes are translated to names by QueryDbHoseCodeName.
                if (!jsonDetails.get("county").toString().equals("0")) {
                    house_county.setText(QueryDbHoseCodeName.getCounty(jsonDetails.get("county").toString().trim()));
                }
            }
            if (jsonDetails.has("price")) {
                rent_price.setText(jsonDetails.get("price").toString());
            }
            if (jsonDetails.has("measure")) {
                // Area is shown with a square-metre suffix, e.g. 85 becomes "85㎡".
                measure.setText(jsonDetails.get("measure").toString() + "㎡");
            }
            if (jsonDetails.has("charge_mode")) {
                if (!jsonDetails.get("charge_mode").toString().equals("0")) {
                    rent_yf.setText(QueryDbHoseCodeName.getCodeName(jsonDetails.get("charge_mode").toString()));
                }
            }

            // Room and hall counts are concatenated, e.g. room 2 and hall 1 give "2室1厅"; a missing
            // part is simply left out.
            String 几房几厅 = "";
            if (jsonDetails.has("room")) {
                几房几厅 += jsonDetails.get("room").toString() + "室";
            }
            if (jsonDetails.has("hall")) {
                几房几厅 += jsonDetails.get("hall").toString() + "厅";
            }
            geju.setText(几房几厅);
            if (jsonDetails.has("decoration")) {
                if (!jsonDetails.get("decoration").toString().equals("0")) {
                    decoration.setText(QueryDbHoseCodeName.getCodeName(jsonDetails.getString("decoration").trim()));
                }
            }

            // Floor text is "current/total", e.g. sfloor 5 and gfloor 18 give "5/共18层"; a zero
            // part is dropped, so only gfloor 18 gives "共18层".
            String 楼层信息 = "";
            if (jsonDetails.has("sfloor")) {
                if (!jsonDetails.get("sfloor").toString().equals("0")) {
                    楼层信息 += jsonDetails.get("sfloor").toString() + "/";
                }
            }
            if (jsonDetails.has("gfloor")) {
                if (!jsonDetails.get("gfloor").toString().equals("0")) {
                    楼层信息 += "共" + jsonDetails.get("gfloor").toString() + "层";
                }
            }
            gfloor.setText(楼层信息);

            if (jsonDetails.has("orientation")) {
                if (!jsonDetails.get("orientation").toString().equals("0")) {
                    orientation.setText(QueryDbHoseCodeName.getCodeName(jsonDetails.getString("orientation").trim()));
                }
            }
            if (jsonDetails.has("rental_mode")) {

                if (!jsonDetails.get("rental_mode").toString().equals("0")) {
                    rent_mode.setText(QueryDbHoseCodeName.getCodeName(jsonDetails.get("rental_mode").toString()));
                }
            }


            if (jsonDetails.has("type")) {
                if (!jsonDetails.get("type").toString().equals("0")) {
                    fwlx.setText(QueryDbHoseCodeName.getCodeName(jsonDetails.get("type").toString()));
                }
            }
            /**
             * 配置
             */
            if (jsonDetails.has("configuration")) {
                if (jsonDetails.has("configuration") && !jsonDetails.getString("configuration").equals("")) {
                    // Splits the comma-separated configuration codes; each becomes one tag in
                    // initDataPeizhi.
                    mVals = jsonDetails.getString("configuration").split(",");
                }
                Log.i(TAG, "updateview: 配置长度" + mVals.length);
                // Adds tag views to the flow layout without clearing it, so each call appends
                // another set.
                initDataPeizhi();
            }
            // Unreleased listings ("0") are identified by houseid, released ones by rhouseid.
            if (isrelease.equals("0")) {
                housecode.setText(jsonDetails.get("houseid").toString());

            } else {

                housecode.setText(jsonDetails.get("rhouseid").toString());
            }
            if (jsonDetails.has("address")) {
                weizhi.setText(jsonDetails.get("address").toString());
            }
            String 信息来源 = "";
            // user_type 1 and 2 have their own labels and any other value counts as landlord;
            // without the key the label stays empty.
            if (jsonDetails.has("user_type")) {
                if (jsonDetails.get("user_type").toString().equals("1")) {
                    信息来源 = "业务员";
                } else if (jsonDetails.get("user_type").toString().equals("2")) {
                    信息来源 = "信息员";
                } else {
                    信息来源 = "房东";
                }
            }
            collect_ly.setText(信息来源);
            //是否发布
            if (isrelease.equals("0")) {
                house_state.setText("未发布");
            } else {
                house_state.setText("发布");
            }

            //是否公开
            if (jsonDetails.has("is_public")) {
                if (jsonDetails.get("userid").toString().equals(util.getUserid())) {
                    if (jsonDetails.has("owner_name")) {
                        owner_name.setText(jsonDetails.get("owner_name").toString());
                    }
                    if (jsonDetails.has("owner_phone")) {
                        owner_phone.setText(jsonDetails.get("owner_phone").toString());
                    }
                } else if (jsonDetails.get("is_public").toString().equals("3")) {
                    if (jsonDetails.has("owner_name")) {
                        owner_name.setText(jsonDetails.get("owner_name").toString());
                    }
                    if (jsonDetails.has("owner_phone")) {
                        owner_phone.setText(jsonDetails.get("owner_phone").toString());
                    }
                } else if (jsonDetails.get("is_public").toString().equals("2")) {
                    owner_name.setText("未公开");
                    owner_phone.setText("未公开");
                } else if (jsonDetails.get("is_public").toString().equals("1")) {
                    owner_name.setText("未公开");
                    owner_phone.setText("未公开");
                }
            } else {
                if (jsonDetails.has("owner_name")) {
                    owner_name.setText(jsonDetails.get("owner_name").toString());
                }
                if (jsonDetails.has("owner_phone")) {
                    owner_phone.setText(jsonDetails.get("owner_phone").toString());
                }
            }

            if (jsonDetails.has("realname")) {
                agent_name.setText(jsonDetails.get("realname").toString());
            }
            if (jsonDetails.has("mobilephone")) {
                agent_phone.setText(jsonDetails.get("mobilephone").toString());
            }
            String 分享设置 = "";
            // Maps share codes 0 to 3 to labels; the view is updated only when the key is present,
            // and an unknown code sets it to an empty string.
            if (jsonDetails.has("share")) {
                if (jsonDetails.get("share").toString().equals("0")) {
                    分享设置 = "不共享";
                } else if (jsonDetails.get("share").toString().equals("1")) {
                    分享设置 = "店内共享";
                } else if (jsonDetails.get("share").toString().equals("2")) {
                    分享设置 = "大区共享";
                } else if (jsonDetails.get("share").toString().equals("3")) {
                    分享设置 = "平台共享";
                }
                share_sz.setText(分享设置);
            }
            String 公开设置 = "";
            // Maps is_public codes 1 to 3 to visibility labels; an unknown code shows an empty
            // string.
            if (jsonDetails.has("is_public")) {
                if (jsonDetails.get("is_public").toString().equals("1")) {//受控
                    公开设置 = "受控公开";
                } else if (jsonDetails.get("is_public").toString().equals("2")) {//中级
                    公开设置 = "中级公开";
                } else if (jsonDetails.get("is_public").toString().equals("3")) {
                    公开设置 = "全部公开";
                }
                public_sz.setText(公开设置);
            }
            // The store line is built on the share label string, then the company and "-" plus the
            // store name; e.g. share "1", company "A", store "B" give "店内共享A-B".
            if (jsonDetails.has("companyname")) {
                分享设置 += jsonDetails.get("companyname").toString();
            }

            if (jsonDetails.has("storename")) {
                分享设置 += "-" + jsonDetails.get("storename").toString();
            }
            store.setText(分享设置);
            if (jsonDetails.has("follow_content")) {
                zjgj.setText(jsonDetails.get("follow_content").toString());
            }


            if (jsonDetails.has("community_desc")) {
                layout_desc.setText(jsonDetails.get("community_desc").toString());
            }
            if (jsonDetails.has("transportation")) {
                jtcx.setText(jsonDetails.get("transportation").toString());
            }
            if (jsonDetails.has("surrounding")) {
                zbpt.setText(jsonDetails.get("surrounding").toString());
            }
            //视频
            if (jsonDetails.has("video") && !jsonDetails.get("video").toString().equals("")) {
                String path = "http://www.house-listing.example/" + jsonDetails.getString("video");
                // Set up in the normal in-page layout with an empty title.
                detail_video.setUp(path, JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
            } else {
                LL_video.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Request request, Exception e) {

    }


    private ZViewPager.OnPicItemClickListener onPicItemClickListener = new ZViewPager.OnPicItemClickListener() {

        @Override
        public void OnClickItemPosition(int position) {
            // Opens the picture viewer with every image URL joined into one extra, the tapped
            // index and type 1.
            Intent intent = new Intent(RentInformationActivity.this,
                    ShowPictureActivity.class);
            intent.putExtra("path",
                    Util.list2String(imgs));
            intent.putExtra("index", position);
            intent.putExtra("type", 1);
            ActivityUtil.openActivity(RentInformationActivity.this, intent);

        }

    };
    //监听头部状态
    private ScrollViewListener scrollViewListener = new ScrollViewListener() {
        @Override
        public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
            // Header opacity grows linearly over the first 300 pixels of scroll, e.g. y = 150
            // gives alpha 0.5, and stays fully opaque from 300 on.
            if (y < 300) {
                layout_head.setAlpha(y / 300f);
            } else {
                layout_head.setAlpha(1);
            }
        }
    };

    /**
     * 添加配置信息
     */
    private void initDataPeizhi() {

        // Inflates one TextView per configuration code from text_layout without attaching it, then
        // adds it explicitly, so the flow layout handles its placement; the text is the code's
        // looked-up name.
        LayoutInflater mInflater = LayoutInflater.from(RentInformationActivity.this);
        for (int i = 0; i < mVals.length; i++) {
            TextView tv = (TextView) mInflater.inflate(
                    R.layout.text_layout, mFlowLayout, false);

            tv.setText(QueryDbHoseCodeName.getCodeName(mVals[i]));
            mFlowLayout.addView(tv);
        }
    }
}
