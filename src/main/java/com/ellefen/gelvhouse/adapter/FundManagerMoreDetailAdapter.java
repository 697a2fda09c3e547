/*
 * Fills each ListView row with one trade record read from a HashMap by fixed keys. getView reuses
 * a row when given one, pulling its ViewHolder from the view tag. Otherwise it inflates the row
 * layout and binds a new holder with ButterKnife. The record list is held by reference, so
 * getCount and getView see the caller's current contents.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FundManagerMoreDetailAdapter extends BaseAdapter {
    private Context context;
    private List<HashMap>  lists;

    public FundManagerMoreDetailAdapter(ArrayList<HashMap> lists, Context context) {
        this.lists = lists;
        this.context = context;

    }

    @Override
    public int getCount() {
        return lists.size();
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

        FundManagerMoreDetailAdapter.ViewHolder viewHolder;
        // The holder is stored in the tag only on inflation. A recycled view arrives already
        // tagged, so the cast in the else branch relies on every row having passed through this
        // branch first.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.listview_item_fund_manager_more_detail, null);
            viewHolder = new FundManagerMoreDetailAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (FundManagerMoreDetailAdapter.ViewHolder) view.getTag();
        }

        // The keys trade_time, type, houseid, measure, commission, trade_companyname,
        // trade_realname, issued_companyname, issued_storename and issued_realname must be
        // present, because toString is called on each value directly and a missing key throws
        // NullPointerException.
        HashMap hashMap = lists.get(i);
        viewHolder.trade_time.setText(hashMap.get("trade_time").toString());
        String housetype = null;
        // Type codes "1" to "4" map to second-hand sale, rental, shared second-hand sale and
        // shared rental. The same label fills house_type and, with the suffix 提成 (commission),
        // commission_type. For example, type "2" yields 租房 and 租房提成.
        String strs = hashMap.get("type").toString();
        if(strs.equals("1")){
            housetype = "二手房";
        }
        if(strs.equals("2")){
            housetype = "租房";
        }
        if(strs.equals("3")){
            housetype = "共享二手房";
        }
        if(strs.equals("4")){
            housetype = "共享租房";
        }
        viewHolder.commission_type.setText(housetype+"提成");
        viewHolder.houseid.setText(hashMap.get("houseid").toString());
        viewHolder.measure.setText(hashMap.get("measure").toString());
        viewHolder.house_type.setText(housetype);
        viewHolder.commission.setText(hashMap.get("commission").toString());
        // The address joins whichever of estate_name, building_num (suffixed 栋, building) and
        // door_num (suffixed 号, number) are present, in that order. Example: A, 3 and 502 give
        // A3栋502号, and if none of the keys is present the result is an empty string.
        String adress = "";
        if(hashMap.containsKey("estate_name")){
            adress+=hashMap.get("estate_name").toString();
        }
        if(hashMap.containsKey("building_num")){
            adress+=hashMap.get("building_num").toString()+"栋";
        }
        if(hashMap.containsKey("door_num")){
            adress+=hashMap.get("door_num").toString()+"号";
        }
        viewHolder.estate_adress.setText(adress);
        viewHolder.trade_companyname.setText(hashMap.get("trade_companyname").toString());
        viewHolder.trade_realname.setText(hashMap.get("trade_storename")+"-"+hashMap.get("trade_realname").toString());
        viewHolder.issued_companyname.setText(hashMap.get("issued_companyname").toString());
        viewHolder.issued_realname.setText(hashMap.get("issued_storename").toString()+"-"+hashMap.get("issued_realname").toString());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.trade_time) TextView trade_time;
        @BindView(R.id.commission_type) TextView commission_type;
        @BindView(R.id.houseid) TextView houseid;
        @BindView(R.id.measure) TextView measure;
        @BindView(R.id.house_type) TextView house_type;
        @BindView(R.id.commission) TextView commission;
        @BindView(R.id.estate_adress) TextView estate_adress;
        @BindView(R.id.trade_companyname) TextView trade_companyname;
        @BindView(R.id.trade_realname) TextView trade_realname;
        @BindView(R.id.issued_companyname) TextView issued_companyname;
        @BindView(R.id.issued_realname) TextView issued_realname;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
