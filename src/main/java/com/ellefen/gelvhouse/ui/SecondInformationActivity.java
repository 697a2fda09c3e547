/*
 * Shows the detail page of one house listing. initBaseUI reads the house id and release flag from
 * the launching Intent, and initUI binds the views and attaches the picture pager and scroll
 * listeners. initData requests the detail only for a logged-in user. onResponse parses the first
 * entry of the response list into jsonDetails and posts message 0 to a main-looper Handler. That
 * Handler runs updateview, which fills the labels, applies the visibility rules for address and
 * owner data, and maps coded values to display text.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.LookAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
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

/**
 * Implements the network callback interface so the NetIntentCallBackListener passed to HttpUtil in
 * initData can deliver results to onResponse and onError.
 */
public class SecondInformationActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    /**
     * Auto-fullscreen listener from the video player library, created in initUI next to the
     * SensorManager and only stored in this class.
     */
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    SensorManager sensorManager;
    @BindView(R.id.head_title)
    public TextView head_title;
    @BindView(R.id.detail_video)
    public JCVideoPlayerStandard detail_video;
    @BindView(R.id.detail_title)
    TextView detail_title;
    @BindView(R.id.house_sell_state)
    TextView house_sell_state;
    @BindView(R.id.house_address)
    TextView house_address;
    @BindView(R.id.house_county)
    TextView house_county;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.measure)
    TextView measure;
    @BindView(R.id.geju)
    TextView geju;
    @BindView(R.id.decoration)
    TextView decoration;
    @BindView(R.id.gfloor)
    TextView gfloor;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.chanquan)
    TextView chanquan;
    @BindView(R.id.fwnx)
    TextView fwnx;
    @BindView(R.id.only_is)
    TextView only_is;
    @BindView(R.id.fzsj)
    TextView fzsj;
    @BindView(R.id.building_age)
    TextView building_age;
    @BindView(R.id.decorationTime)
    TextView decorationTime;
    @BindView(R.id.fwyt)
    TextView fwyt;
    @BindView(R.id.rent_type)
    TextView rent_type;
    @BindView(R.id.building_jg)
    TextView building_jg;
    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.houseid)
    TextView housecode;
    @BindView(R.id.collect_ly)
    TextView collect_ly;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.house_state)
    TextView house_state;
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
    @BindView(R.id.hxmd)
    TextView hxmd;
    @BindView(R.id.layout_desc)
    TextView layout_desc;
    @BindView(R.id.jtcx)
    TextView jtcx;
    @BindView(R.id.zbpt)
    TextView zbpt;
    @BindView(R.id.LL_title)
    LinearLayout LL_title;
    @BindView(R.id.LL_video)
    LinearLayout LL_video;
    private String houseid;
    /**
     * Compared with "0" in updateview: "0" selects the houseid key for the code label and the
     * unreleased state text, and any other value selects shouseid and the released text.
     */
    private String isrelease;
    private ZViewPager zViewPager;

    private String houseSellState;
    private QueryDbHoseCodeName queryDbHoseCodeName;
    private LookAdapter lookAdapter;
    /**
     * Written by onResponse and read by updateview after the Handler message. It stays null until
     * a response with the expected action arrives, and in that case updateview does nothing.
     */
    private JSONObject jsonDetails;

    private boolean isLogin;

    /**
     * Full picture URLs in indoor, layout, outdoor order. The pager shows this list, and the click
     * listener hands the same list to the viewer, so pager positions and viewer indexes line up.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private ArrayList<HashMap> maps = new ArrayList<>();

    /**
     * Bound to the main looper so that updateview changes views on the UI thread even if
     * onResponse runs elsewhere. Only what == 0 is handled; other codes are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateview();
                    break;
            }
        }
    };


    /**
     * Opens ShowPictureActivity at the tapped position with the whole list joined by
     * Util.list2String. For example, tapping position 2 opens the third URL in imgs. The type
     * extra is always 1 here.
     */
    private ZViewPager.OnPicItemClickListener onPicItemClickListener = new ZViewPager.OnPicItemClickListener() {
        @Override
        public void OnClickItemPosition(int position) {
            Intent intent = new Intent(SecondInformationActivity.this, ShowPictureActivity.class);
            intent.putExtra("path", Util.list2String(imgs));
            intent.putExtra("index", position);
            intent.putExtra("type", 1);
            ActivityUtil.openActivity(SecondInformationActivity.this, intent);
        }
    };

    @Override
    protected boolean isHeadTop() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_second_info;
    }

    @Override
    protected void initBaseUI() {
        houseid = getIntent().getStringExtra("houseid");
        isrelease = getIntent().getStringExtra("isrelease");
    }

    @Override
    protected void initUI() {
        setBarHeight(this);
        // Binding has to happen before the scrollView calls below, because scrollView is one of
        // the annotated fields.
        ButterKnife.bind(this);

        Util.showSystemBarTint(this, true);
        // The pager has no @BindView annotation, so it is looked up by hand after binding.
        zViewPager = (ZViewPager) findViewById(R.id.detail_viewpager_img);
        zViewPager.setOnPicItemClickListener(onPicItemClickListener);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // Resets the scroll to the top before the listener is attached.
        scrollView.smoothScrollTo(0, 0);

        scrollView.setScrollViewListener(scrollViewListener);

    }

    @Override
    protected void initData() {
        // No request is sent when the user is not logged in. jsonDetails then stays null, and the
        // views keep their layout defaults.
        if (util.getIsLogin()) {
            isLogin = true;
            // Wrapping this activity in NetIntentCallBackListener routes the result back to
            // onResponse or onError.
            new HttpUtil().android_shouseCollectionDetail(isrelease, houseid, util.getUserid(), new NetIntentCallBackListener(this));
        }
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
            JSONObject jsonObject = new JSONObject(response);
            // Only responses tagged with this action are used. Any other reply arriving through
            // the same callback leaves the page unchanged.
            if (jsonObject.get("action").toString().equals("android_shouseCollectionDetail.action")) {
                // Only the first element of list is used. An empty list makes get(0) throw
                // JSONException, which is caught below, so no update is posted.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                // The views are not touched here; updateview runs later through the main-looper
                // Handler.
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void updateview() {
        // Guards against an update arriving before any detail was parsed.
        if (jsonDetails != null) {
            try {
                // Each picture field holds a comma-separated list of relative paths, and each path
                // gets the fixed server base as a prefix. For example, "a.jpg,b.jpg" adds two
                // URLs. A missing or empty field adds nothing.
                if (jsonDetails.has("indoor_pic") && !jsonDetails.get("indoor_pic").toString().equals("")) {
                    String[] pics = jsonDetails.getString("indoor_pic").split(",");
                    for (String pic : pics) {
                        imgs.add("http://www.estate.example/" + pic);
                    }
                }
                if (jsonDetails.has("layout_pic") && !jsonDetails.get("layout_pic").toString().equals("")) {
                    String[] pics = jsonDetails.getString("layout_pic").split(",");
                    for (String pic : pics) {
                        imgs.add("http://www.estate.example/" + pic);
                    }
                }
                if (jsonDetails.has("outdoor_pic") && !jsonDetails.get("outdoor_pic").toString().equals("")) {
                    String[] pics = jsonDetails.getString("outdoor_pic").split(",");
                    for (String pic : pics) {
                        imgs.add("http://www.estate.example/" + pic);
                    }
                }

                // Falls back to one default image so the pager never receives an empty list.
                if (imgs.size() == 0) {
                    imgs.add("http://www.estate.example/static/images/android/android_mr.png");
                }
                Log.i(TAG, "updateview: 照片数量" + imgs.size());
                zViewPager.setImgs(imgs);

                // The title goes into both the header and the detail row. Without a title, the
                // detail row is hidden.
                if (jsonDetails.has("title")) {
                    head_title.setText(jsonDetails.getString("title"));
                    detail_title.setText(jsonDetails.getString("title"));
                } else {
                    LL_title.setVisibility(View.GONE);
                }

                // The address text starts with the estate name. Building and door numbers may be
                // appended below, depending on the is_public rules.
                String addressinfo = "";
                if (jsonDetails.has("estate_name")) {
                    addressinfo += (jsonDetails.get("estate_name").toString());
                }

                // State codes "0" to "3" map to four labels. Any other code leaves houseSellState
                // unchanged, which is null on the first update.
                if (jsonDetails.has("state")) {
                    if (jsonDetails.get("state").toString().equals("0")) {
                        houseSellState = "在售";
                    } else if (jsonDetails.get("state").toString().equals("1")) {
                        houseSellState = "签单";
                    } else if (jsonDetails.get("state").toString().equals("2")) {
                        houseSellState = "过户";
                    } else if (jsonDetails.get("state").toString().equals("3")) {
                        houseSellState = "已售";
                    }
                }
                house_sell_state.setText(houseSellState);

                // Building and door numbers are shown when is_public is absent, when the listing's
                // userid equals the current user, or when is_public is not "1". Otherwise a hidden
                // marker replaces them. For example, building_num 5 and door_num 302 append "
                // 5栋302号". userid must be present whenever is_public is; otherwise get throws, and
                // every later field is skipped.
                if (jsonDetails.has("is_public")) {

                    if (jsonDetails.get("userid").toString().equals(util.getUserid())) {
                        if (jsonDetails.has("building_num")) {
                            addressinfo += ("  " + jsonDetails.get("building_num").toString() + "栋");
                        }
                        if (jsonDetails.has("door_num")) {
                            addressinfo += jsonDetails.get("door_num").toString() + "号";
                        }

                    } else {
                        if (jsonDetails.get("is_public").toString().equals("1")) {
                            addressinfo += ("  未公开");
                        } else {
                            if (jsonDetails.has("building_num")) {
                                addressinfo += ("  " + jsonDetails.get("building_num").toString() + "栋");
                            }
                            if (jsonDetails.has("door_num")) {
                                addressinfo += jsonDetails.get("door_num").toString() + "号";
                            }
                        }
                    }

                } else {
                    if (jsonDetails.has("building_num")) {
                        addressinfo += ("  " + jsonDetails.get("building_num").toString() + "栋");
                    }
                    if (jsonDetails.has("door_num")) {
                        addressinfo += jsonDetails.get("door_num").toString() + "号";
                    }
                }
                house_address.setText(addressinfo);

                // Code values of "0" mean unset here and in the similar checks below, and the view
                // keeps its layout text. Other codes are trimmed and passed to
                // queryDbHoseCodeName, whose result becomes the label.
                if (jsonDetails.has("county") && !jsonDetails.get("county").toString().equals("0")) {
                    house_county.setText(queryDbHoseCodeName.getCounty(jsonDetails.get("county").toString().trim()));
                }

                if (jsonDetails.has("total_price")) {
                    total_price.setText(jsonDetails.get("total_price").toString() + "万");
                }

                if (jsonDetails.has("measure_w")) {
                    measure.setText(jsonDetails.get("measure_w").toString() + "㎡");
                }

                if (jsonDetails.has("price")) {
                    price.setText(jsonDetails.get("price").toString() + "元/㎡");
                }

                // The layout text joins room and hall counts. For example, room 3 and hall 2 give
                // "3室2厅"; a missing key simply drops its part.
                String gejuInfo = "";

                if (jsonDetails.has("room")) {
                    gejuInfo += jsonDetails.get("room").toString() + "室";
                }
                if (jsonDetails.has("hall")) {
                    gejuInfo += jsonDetails.get("hall").toString() + "厅";
                }
                geju.setText(gejuInfo);

                if (jsonDetails.has("decoration") && !jsonDetails.get("decoration").toString().equals("0")) {
                    decoration.setText(queryDbHoseCodeName.getCodeName(jsonDetails.getString("decoration").trim()));
                }

                // The floor text joins the unit's floor and the building's total. For example,
                // ubiety 5 and gfloor 18 give "5/共18层". With ubiety absent or "0", only "共18层"
                // remains.
                String gfloorInfo = "";

                if (jsonDetails.has("ubiety") && !jsonDetails.get("ubiety").toString().equals("0")) {
                    gfloorInfo += jsonDetails.get("ubiety").toString() + "/";
                }

                if (jsonDetails.has("gfloor") && !jsonDetails.get("gfloor").toString().equals("0")) {
                    gfloorInfo += "共" + jsonDetails.get("gfloor").toString() + "层";
                }
                gfloor.setText(gfloorInfo);

                if (jsonDetails.has("orientation") && !jsonDetails.get("orientation").toString().equals("0")) {
                    orientation.setText(queryDbHoseCodeName.getCodeName(jsonDetails.getString("orientation").trim()));
                }

                if (jsonDetails.has("property_age") && !jsonDetails.get("property_age").toString().equals("0")) {
                    chanquan.setText(queryDbHoseCodeName.getCodeName(jsonDetails.get("property_age").toString().trim()));
                }
                if (jsonDetails.has("house_years") && !jsonDetails.get("house_years").toString().equals("0")) {
                    fwnx.setText(queryDbHoseCodeName.getCodeName(jsonDetails.get("house_years").toString().trim()));
                }
                if (jsonDetails.has("only_house") && !jsonDetails.get("only_house").toString().equals("0")) {
                    only_is.setText(queryDbHoseCodeName.getCodeName(jsonDetails.get("only_house").toString().trim()));
                }
                if (jsonDetails.has("certificate_time")) {
                    fzsj.setText(jsonDetails.get("certificate_time").toString());
                }
                if (jsonDetails.has("building_age")) {
                    building_age.setText(jsonDetails.get("building_age").toString());
                }
                if (jsonDetails.has("decoration_time")) {
                    decorationTime.setText(jsonDetails.get("decoration_time").toString());
                }
                if (jsonDetails.has("purpose") && !jsonDetails.get("purpose").toString().equals("0")) {
                    fwyt.setText(queryDbHoseCodeName.getCodeName(jsonDetails.get("purpose").toString().trim()));
                }
                if (jsonDetails.has("lease") && !jsonDetails.get("lease").toString().equals("0")) {
                    rent_type.setText(queryDbHoseCodeName.getCodeName(jsonDetails.get("lease").toString().trim()));
                }
                if (jsonDetails.has("structure") && !jsonDetails.get("structure").toString().equals("0")) {
                    building_jg.setText(queryDbHoseCodeName.getCodeName(jsonDetails.get("structure").toString()));
                }
                // The code label reads houseid or shouseid depending on the release flag. The
                // chosen key must exist, or get throws and ends the update here.
                if (isrelease.equals("0")) {
                    housecode.setText(jsonDetails.get("houseid").toString());
                } else {
                    housecode.setText(jsonDetails.get("shouseid").toString());
                }

                if (jsonDetails.has("address")) {
                    weizhi.setText(jsonDetails.get("address").toString());
                }

                // user_type "1" and "2" get their own labels, and any other present value gets the
                // third label. A missing key leaves the view empty.
                String userTypeInfo = "";
                if (jsonDetails.has("user_type")) {
                    if (jsonDetails.get("user_type").toString().equals("1")) {
                        userTypeInfo = "业务员";
                    } else if (jsonDetails.get("user_type").toString().equals("2")) {
                        userTypeInfo = "信息员";
                    } else {
                        userTypeInfo = "房东";
                    }
                }
                collect_ly.setText(userTypeInfo);

                // The state label depends only on the release flag passed in the Intent, not on
                // the response.
                if (isrelease.equals("0")) {
                    house_state.setText("未发布");
                } else {
                    house_state.setText("发布");
                }

                // Owner name and phone are shown when is_public is absent, when the listing
                // belongs to the current user, or when is_public is "3". Values "1" and "2"
                // replace both with a hidden marker. Any other value leaves both views untouched.
                if (jsonDetails.has("is_public")) {

                    if (jsonDetails.get("userid").toString().equals(util.getUserid())) {
                        if (jsonDetails.has("owner_name")) {
                            owner_name.setText(jsonDetails.get("owner_name").toString());
                        }

                        if (jsonDetails.has("owner_phone")) {
                            owner_phone.setText(jsonDetails.get("owner_phone").toString());
                        }

                    } else {
                        if (jsonDetails.get("is_public").toString().equals("3")) {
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
                    }

                } else {

                    if (jsonDetails.has("owner_name")) {
                        owner_name.setText(jsonDetails.get("owner_name").toString());
                    }

                    if (jsonDetails.has("owner_phone")) {
                        owner_phone.setText(jsonDetails.get("owner_phone").toString());
                    }
                }
                // Agent name and phone are shown whenever present, with no visibility check.
                if (jsonDetails.has("realname")) {
                    agent_name.setText(jsonDetails.get("realname").toString());
                }
                if (jsonDetails.has("mobilephone")) {
                    agent_phone.setText(jsonDetails.get("mobilephone").toString());
                }

                // share codes "0" to "3" map to four labels. Another value sets an empty text, and
                // the view is only written when the key exists.
                String shareInfo = "";
                if (jsonDetails.has("share")) {
                    if (jsonDetails.get("share").toString().equals("0")) {
                        shareInfo = "不共享";
                    } else if (jsonDetails.get("share").toString().equals("1")) {
                        shareInfo = "店内共享";
                    } else if (jsonDetails.get("share").toString().equals("2")) {
                        shareInfo = "大区共享";
                    } else if (jsonDetails.get("share").toString().equals("3")) {
                        shareInfo = "平台共享";
                    }
                    share_sz.setText(shareInfo);
                }

                String is_publicInfo = "";
                // Same pattern for the public level: codes "1" to "3" map to labels, and anything
                // else gives empty text.
                if (jsonDetails.has("is_public")) {
                    if (jsonDetails.get("is_public").toString().equals("1")) {
                        is_publicInfo = "受控公开";
                    } else if (jsonDetails.get("is_public").toString().equals("2")) {
                        is_publicInfo = "中级公开";
                    } else if (jsonDetails.get("is_public").toString().equals("3")) {
                        is_publicInfo = "全部公开";
                    }
                    public_sz.setText(is_publicInfo);
                }

                // Builds "company-store". With only storename present, the text begins with "-".
                String storeInfo = "";
                if (jsonDetails.has("companyname")) {
                    storeInfo += jsonDetails.get("companyname").toString();
                }
                if (jsonDetails.has("storename")) {
                    storeInfo += "-" + jsonDetails.get("storename").toString();
                }
                store.setText(storeInfo);

                if (jsonDetails.has("follow_content")) {
                    zjgj.setText(jsonDetails.get("follow_content").toString());
                }

                if (jsonDetails.has("selling_point")) {
                    hxmd.setText(jsonDetails.get("selling_point").toString());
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

                // The video path is relative and gets the same server base as the pictures. setUp
                // receives that URL, mode 0 and an empty title. Without a video, the whole video
                // row is hidden.
                if (jsonDetails.has("video") && !jsonDetails.get("video").toString().equals("")) {
                    String path = "http://www.estate.example/" + jsonDetails.getString("video");
                    detail_video.setUp(path, 0, "");
                } else {
                    LL_video.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Fades the header in over the first 300px of scrolling.
    private ScrollViewListener scrollViewListener = new ScrollViewListener() {

        @Override
        public void onScrollChanged(ObservableScrollView scrollView, int x,
                                    int y, int oldx, int oldy) {
            // Alpha grows linearly with y; for example, y 150 gives 0.5. The float cast avoids
            // integer division, which would give 0 for every y below 300.
            if (y < 300) {
                layout_head.setAlpha((float) y / 300);
            } else {
                layout_head.setAlpha(1.0f);
            }
        }
    };
}
