/*
 * Binds each row of the caller's list to a recycled item view. A ViewHolder is created once per
 * inflated view and stored as its tag, then every getView call fills its four text views from the
 * map at that position. Missing values become empty text, and amounts get a 元 suffix, with 0元 for
 * an empty value.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Monthly commission records of an agent (android_agentCommission poList rows): the month
 * ("create_month"), the company and store ("companyname", "storename"), the month's
 * achievement and commission. The list is the caller's, held by reference; the screen handles
 * row taps itself.
 */
public class FundManagerAdapter extends BaseAdapter {
    private Context context;
    private List<HashMap> lists;

    /**
     * The list is stored as given, not copied, so changes to it show after notifyDataSetChanged.
     */
    public FundManagerAdapter(ArrayList<HashMap> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when none is recycled; otherwise its cached holder is
        // reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fund_manager, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap map = lists.get(position);
        holder.month.setText(text(map, "create_month"));
        String company = text(map, "companyname");
        String store = text(map, "storename");
        // The dash appears only when both parts are present: A and B give A-B, while A alone gives
        // A.
        holder.store.setText(company.isEmpty() || store.isEmpty() ? company + store : company + "-" + store);
        holder.achievement.setText("业绩：" + amount(map, "achievement"));
        holder.commission.setText("提成：" + amount(map, "commission"));
        return convertView;
    }

    private static String text(HashMap map, String key) {
        Object value = map.get(key);
        // Missing keys and null values both give an empty string.
        return value == null ? "" : value.toString();
    }

    private static String amount(HashMap map, String key) {
        String value = text(map, key);
        // A value of 1200 gives 1200元; an empty one gives 0元.
        return value.isEmpty() ? "0元" : value + "元";
    }

    /**
     * Holds the row's four views so findViewById runs once per inflated view.
     */
    static class ViewHolder {
        TextView month;
        TextView store;
        TextView achievement;
        TextView commission;

        ViewHolder(View view) {
            month = (TextView) view.findViewById(R.id.fund_month);
            store = (TextView) view.findViewById(R.id.fund_store);
            achievement = (TextView) view.findViewById(R.id.fund_achievement);
            commission = (TextView) view.findViewById(R.id.fund_commission);
        }
    }
}
