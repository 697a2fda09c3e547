/*
 * Turns a list of customer records, each a HashMap of values read through toString, into list
 * rows. Each row shows name, phone, demand-type tags, follow state, sex, level, layout, photo and
 * agent. getView reuses a row's ViewHolder through the view tag, then fills every field from the
 * map at that position. Where a key may be absent, it resets the text or color first so a recycled
 * row shows nothing stale. Four Boolean fields carry the demand-type flags from the parse loop to
 * the visibility step within one call, and all are false again when the call returns.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreOutAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing rows. The adapter keeps this reference, so getCount and getView read its current
     * size and contents.
     */
    private ArrayList<HashMap> maps;
    /**
     * Scratch flags for one getView call: the demand_type loop sets them, and each is reset to
     * false as soon as its tag is shown.
     */
    private Boolean secondTF=false;
    private Boolean rentTF=false;
    private Boolean newTF=false;
    private Boolean load=false;
    /**
     * getCodeName on this object supplies the display text for customer_sex and non-empty layout
     * values.
     */
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public StoreOutAdapter(Context context, ArrayList<HashMap> maps){
        this.context=context;
        this.maps=maps;
        Log.i("http", "StoreOutAdapter: 初始化数据");
    }
    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound once. Recycled rows carry their holder in the tag, so
        // the view lookups are not repeated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.store_out_listview_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view
                    .getTag();
        }
        Log.i("http", "getView: " + maps.size());
        // customer_name, demand_type, customer_phone and follow_state are read with toString and
        // no containsKey check, so each must be present in every record.
        HashMap map = maps.get(i);
        viewHolder.customer_name.setText(map.get("customer_name").toString());//用户名
        //获取购房类型
        String[] s = map.get("demand_type").toString().split(",");
        // Each comma-separated code sets at most one flag, and unknown or repeated codes have no
        // further effect. Example: "290001,290003" sets secondTF and newTF, so second and
        // new_house become VISIBLE while rent and finance_loan become GONE.
        for (int j = 0; j <s.length ; j++) {
            if (s[j].equals("290001")){
                secondTF=true;
            }
            if (s[j].equals("290002")){
                rentTF=true;
            }
            if (s[j].equals("290003")){
                newTF=true;
            }
            if (s[j].equals("290004")){
                load=true;
            }
        }
        //二手房
        if (secondTF){
            viewHolder.second.setVisibility(View.VISIBLE);
            // Resetting here keeps the shared flag from leaking into the next row. A flag that
            // stayed false needs no reset.
            secondTF=false;
        }else {
            viewHolder.second.setVisibility(View.GONE);
        }
        //租房
        if (rentTF){
            viewHolder.rent.setVisibility(View.VISIBLE);
            rentTF=false;
        }else {
            viewHolder.rent.setVisibility(View.GONE);
        }
        //新房
        if (newTF){
            viewHolder.new_house.setVisibility(View.VISIBLE);
            newTF=false;
        }else {
            viewHolder.new_house.setVisibility(View.GONE);
        }
        //金融贷款
        if (load){
            viewHolder.finance_loan.setVisibility(View.VISIBLE);
            load=false;
        }else {
            viewHolder.finance_loan.setVisibility(View.GONE);
        }

        viewHolder.phone.setText(map.get("customer_phone").toString());//手机号
        //跟进状态
        String stateCode= map.get("follow_state").toString();
        // Only codes 0 and 1 set a color; other codes keep the layout's default color, and unknown
        // codes show no text.
        viewHolder.state.setTextColor(viewHolder.stateColors);
        viewHolder.state.setText("");
        if (stateCode.equals("0")) {
            viewHolder.state.setText("正常跟进");
            viewHolder.state.setTextColor(Color.parseColor("#757575"));

        } else if (stateCode.equals("1")) {
            viewHolder.state.setTextColor(Color.parseColor("#F24932"));
            viewHolder.state.setText("预警跟进");
        } else if (stateCode.equals("-1")) {
            viewHolder.state.setText("待审核");
        } else if (stateCode.equals("3")) {
            viewHolder.state.setText("客户无效");
        }
        //客户性别
        viewHolder.customer_sex.setText("");
        // The view is cleared before this check, so a record without customer_sex shows a blank
        // field instead of a reused row's value.
        if (map.containsKey("customer_sex")){
            viewHolder.customer_sex.setText(queryDbHoseCodeName.getCodeName(map.get("customer_sex").toString()));
        }

        // Cleared for the same reason. Values other than A, B or C leave it empty, and only those
        // three letters change the text color.
        viewHolder.customer_level.setText("");
        if (map.containsKey("customer_level")){
            if (map.get("customer_level").toString().equals("A")){
                viewHolder.customer_level.setText("A重点客户");
                viewHolder.customer_level.setTextColor(Color.parseColor("#EA2000"));
            }else  if (map.get("customer_level").toString().equals("B")){
                viewHolder.customer_level.setText("B次重点客户");
                viewHolder.customer_level.setTextColor(Color.parseColor("#747474"));
            }else  if (map.get("customer_level").toString().equals("C")){
                viewHolder.customer_level.setText("C培养客户");
                viewHolder.customer_level.setTextColor(Color.parseColor("#747474"));
            }
        }

        viewHolder.layout.setText("");
        if (map.containsKey("layout")){
            // An empty layout value shows the fixed placeholder text instead of a code lookup. A
            // missing key leaves the view blank.
            if (map.get("layout").toString().equals("")){
                viewHolder.layout.setText("无要求");
            }else {
                viewHolder.layout.setText(queryDbHoseCodeName.getCodeName(map.get("layout").toString()));
            }
        }

        // A missing or empty customer_pic falls back to the default drawable. Otherwise
        // Util.ImageLoaderToPicAuto puts the picture into item_img.
        if (map.containsKey("customer_pic")){
            if (map.get("customer_pic").toString().equals("")){
                viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
            }else{
                //加载图片
                Util.ImageLoaderToPicAuto(context,map.get("customer_pic").toString(),viewHolder.item_img);
            }
        }else{
            //默认头像
            viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
        }
        // Store and agent names are joined with "--". storename "A" with realname "B" gives
        // "A--B"; realname alone gives "--B"; neither gives an empty string.
        String agentInfo="";
        if (map.containsKey("storename")) {//经纪店
            agentInfo += map.get("storename").toString();
        }
        if (map.containsKey("realname")){//经纪人
            agentInfo += "--" + map.get("realname").toString();
        }
        viewHolder.agent_store.setText(agentInfo);


        return view;

    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor, plus the state view's
     * original colors.
     */
    static class ViewHolder {
        @BindView(R.id.customer_name)
        TextView customer_name;
        @BindView(R.id.second)
        TextView second;
        @BindView(R.id.rent)
        TextView rent;
        @BindView(R.id.new_house)
        TextView new_house;
        @BindView(R.id.finance_loan)
        TextView finance_loan;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.agent_store)
        TextView agent_store;
        @BindView(R.id.customer_sex)
        TextView customer_sex;
        @BindView(R.id.customer_level)
        TextView customer_level;
        @BindView(R.id.layout)
        TextView layout;
        @BindView(R.id.item_img)
        ImageView item_img;
        ColorStateList stateColors;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before getView sets any color, so it keeps the layout's
            // default state colors for restoring when the row is reused.
            stateColors = state.getTextColors();
        }

    }


}
