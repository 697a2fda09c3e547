/*
 * Shows the houses saved locally with tag lookHouse_Order as a viewing list, reloading them from
 * the HouseDao each time the screen resumes. Checking a row's box adds or removes that House in
 * houses_tmp and posts a message that refreshes the selected-count text. Tapping a row opens
 * OrderSelectDateActivity with a house id and a type flag. When the list is empty, an alternate
 * panel offers two buttons into HouseSelectorActivity.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.greendao.TableTAG;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

public class LookHouseManifestActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.layout_select)
    LinearLayout layout_select;
    @BindView(R.id.layout_list)
    RelativeLayout layout_list;
    @BindView(R.id.tv_show_info)
    TextView tv_show_info;

    private HouseSoureAdapter adapter;

    private HouseDao houseDao;

    private ArrayList<House> houses = new ArrayList<>();
    private ArrayList<House> houses_tmp = new ArrayList<>();
    private int type;

    private String houseid;

    @Override
    protected int setMainView() {
        return R.layout.activity_lookhouse_manifest;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();

        // type defaults to 0, and houseid stays null when the starting Intent has no id extra.
        type = getIntent().getIntExtra("type", 0);

        houseid = getIntent().getStringExtra("id");
        houseDao = MyApplication.getApp().getDaoSession().getHouseDao();

    }

    /**
     * Bound to the main looper, so the count text is updated on the UI thread whichever thread
     * sends message 0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tv_show_info.setText("已经选择二手房 " + houses_tmp.size() + " 套");
                    break;
            }
        }
    };

    @Override
    public void initUI() {
        setHeadTitleMore("待看清单", true, false);

        // The adapter receives the houses list itself; initData fills that same list and then
        // notifies the adapter.
        adapter = new HouseSoureAdapter(LookHouseManifestActivity.this, houses, onCheckedChangeListener);
        adapter.setIsSelect(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.btn_one).setOnClickListener(this);
        findViewById(R.id.btn_two).setOnClickListener(this);
        findViewById(R.id.btn_go_yy).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first is required because initData appends; without it every resume would
        // duplicate the rows.
        houses.clear();
        initData();
    }

    @Override
    protected void initData() {
        // Only rows whose tag equals lookHouse_Order are loaded; a non-empty result shows the list
        // panel and puts the count in the title, so three houses give 待看清单(3).
        houses.addAll(houseDao.queryBuilder().where(HouseDao.Properties.Tag.eq(TableTAG.lookHouse_Order.toString())).list());
        Log.i(TAG, "initData: " + houses.toString());
        Log.i(TAG, "initData: " + houses.size());
        adapter.notifyDataSetChanged();
        if (houses.size() > 0) {
            layout_list.setVisibility(View.VISIBLE);
            layout_select.setVisibility(View.GONE);
            mHeadTitle.setText("待看清单(" + houses.size() + ")");
        } else {
            layout_list.setVisibility(View.GONE);
            layout_select.setVisibility(View.VISIBLE);
        }
    }

    private void removeTmp(House house) {
        // Removes only the first entry whose shouse id matches and then stops, so a house added
        // twice needs two unchecks to leave houses_tmp.
        for (int i = 0; i < houses_tmp.size(); i++) {
            if (houses_tmp.get(i).getShouseid() == house.getShouseid()) {
                houses_tmp.remove(i);
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_yy:
                break;
            case R.id.btn_one:
                ActivityUtil.openActivity(this, new Intent(this, HouseSelectorActivity.class).putExtra("type", 0));
                break;
            case R.id.btn_two:
                ActivityUtil.openActivity(this, new Intent(this, HouseSelectorActivity.class).putExtra("type", 1));
                break;
        }
    }

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The House comes from the button's tag, so the adapter must tag each checkbox with
            // its House.
            House house = (House) buttonView.getTag();
            if (isChecked) {
                // Adding does not check for duplicates, so a repeated checked event adds the house
                // again.
                houses_tmp.add(house);
            } else {
                removeTmp(house);
            }
            handler.sendEmptyMessage(0);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The houseid extra is overwritten in order: shouseid if it is not "0", then rhouseid if
        // it is not "0", then this screen's own houseid if set. For example, shouseid 12, rhouseid
        // "0" and no id extra send "12", while an id extra of "7" sends "7" regardless.
        Intent intent = new Intent(this, OrderSelectDateActivity.class);
        Log.d(TAG, "onClick: " + new Gson().toJson(houses.get(position)));
        if (!houses.get(position).getShouseid().equals("0")) {
            intent.putExtra("houseid", "" + houses.get(position).getShouseid());
        }
        if (!houses.get(position).getRhouseid().equals("0")) {
            intent.putExtra("houseid", "" + houses.get(position).getRhouseid());
        }
        if (houseid != null) {
            intent.putExtra("houseid", houseid);
        }
        intent.putExtra("houseType", houses.get(position).getType());
        // type is 1 only when the house type is exactly "rent"; any other value, null included,
        // gives 0.
        intent.putExtra("type", "rent".equals(houses.get(position).getType()) ? 1 : 0);
        startActivity(intent);
    }

}
