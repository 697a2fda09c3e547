/*
 * Fills a ListView with customer rows, one row for each HashMap in maps, setting tags, text, level
 * colour and picture in getView. Unlike the customer list adapter, it keeps no timer state and
 * needs no setup beyond the constructor. Most optional views are first cleared to empty text and
 * then set only when their key is present, so a recycled row does not show the previous customer's
 * values.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class MyCustomerSuccessAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<HashMap> maps;
    /**
     * Tag flags shared across getView calls. Each is set by the first demand code and reset to
     * false once its tag is shown, so the next row starts clear.
     */
    private Boolean secondTF = false;
    private Boolean rentTF = false;
    private Boolean newTF = false;
    private Boolean load = false;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public MyCustomerSuccessAdapter(Context context, ArrayList<HashMap> maps) {
        this.context = context;
        this.maps = maps;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder lives in the row view's tag, so a recycled view reuses its already bound
            // views instead of looking them up again.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_success_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HashMap map = maps.get(position);
        // customer_name, demand_type and customer_phone are read without a containsKey check and
        // must be present in every map.
        viewHolder.customer_name.setText(map.get("customer_name").toString());
        String[] s = map.get("demand_type").toString().split(",");
        // only the first demand type is evaluated
        for (int i = 0; i < 1; i++) {
            if (s[i].equals("290001")) {
                secondTF = true;
            }
            if (s[i].equals("290002")) {
                rentTF = true;
            }
            if (s[i].equals("290003")) {
                newTF = true;
            }
            if (s[i].equals("290004")) {
                load = true;
            }
        }
        // Each of the four tags is visible only for its own code. Clearing the flag here keeps it
        // from affecting the next row.
        if (secondTF) {
            viewHolder.second.setVisibility(View.VISIBLE);
            secondTF = false;
        } else {
            viewHolder.second.setVisibility(View.GONE);
        }
        if (rentTF) {
            viewHolder.rent.setVisibility(View.VISIBLE);
            rentTF = false;
        } else {
            viewHolder.rent.setVisibility(View.GONE);
        }

        if (newTF) {
            viewHolder.new_house.setVisibility(View.VISIBLE);
            newTF = false;
        } else {
            viewHolder.new_house.setVisibility(View.GONE);
        }
        if (load) {
            viewHolder.finance_loan.setVisibility(View.VISIBLE);
            load = false;
        } else {
            viewHolder.finance_loan.setVisibility(View.GONE);
        }
        // Clearing first and then overwriting only when the key exists means a missing
        // follow_content shows empty text.
        viewHolder.follow_content.setText("");
        if (map.containsKey("follow_content")) {
            viewHolder.follow_content.setText(map.get("follow_content").toString());
        }
        viewHolder.phone.setText(map.get("customer_phone").toString());
        viewHolder.follow_time.setText("");
        if (map.containsKey("follow_time")) {
            // Keeps the first ten characters. A value shorter than ten is shown
            // as it is.
            String followTime = map.get("follow_time").toString();
            viewHolder.follow_time.setText(followTime.length() > 10 ? followTime.substring(0, 10) : followTime);
        }
        viewHolder.customer_sex.setText("");
        if (map.containsKey("customer_sex")) {
            // The sex code is shown as the name QueryDbHoseCodeName.getCodeName returns for it.
            viewHolder.customer_sex.setText(QueryDbHoseCodeName.getCodeName(map.get("customer_sex").toString()));
        }
        viewHolder.customer_level.setText("");
        if (map.containsKey("customer_level")) {

            // A, B and C each get a label and colour, with A using a different colour from B and
            // C. Other values keep the cleared text, but the colour stays as it was.
            if (map.get("customer_level").toString().equals("A")) {
                viewHolder.customer_level.setText("A类");
                viewHolder.customer_level.setTextColor(Color.parseColor("#EA2000"));
            } else if (map.get("customer_level").toString().equals("B")) {
                viewHolder.customer_level.setText("B类");
                viewHolder.customer_level.setTextColor(Color.parseColor("#747474"));
            } else if (map.get("customer_level").toString().equals("C")) {
                viewHolder.customer_level.setText("C类");
                viewHolder.customer_level.setTextColor(Color.parseColor("#747474"));
            }
        }
        viewHolder.layout.setText("");
        if (map.containsKey("layout")) {
            // An empty layout shows the no-requirement label, and any other value is shown as its
            // looked-up name.
            if (map.get("layout").toString().equals("")){
                viewHolder.layout.setText("无要求");
            }else{
                viewHolder.layout.setText(QueryDbHoseCodeName.getCodeName(map.get("layout").toString()));
            }

        }
        // An empty or missing customer_pic falls back to the default head photo, which replaces
        // any picture a recycled row still holds.
        if (map.containsKey("customer_pic")) {
            if (map.get("customer_pic").toString().equals("")) {
                viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
            } else {
                Util.ImageLoaderToPicAuto(context, map.get("customer_pic").toString(),viewHolder.item_img);
            }
        }else{
            viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
        }
        if (map.containsKey("measure")) {
            if (!map.get("measure").toString().equals("")){
                // The square-metre sign is appended, so "120" becomes "120㎡".
                viewHolder.measure.setText(map.get("measure").toString()+"㎡");
            }else{
                viewHolder.measure.setText("");
            }

        }else{
            viewHolder.measure.setText("");
        }
        if (map.containsKey("trade_price")) {
            if (!map.get("trade_price").toString().equals("")){
                viewHolder.trade_price.setText(map.get("trade_price").toString());
            }else{
                viewHolder.trade_price.setText("");
            }

        }else{
            viewHolder.trade_price.setText("");
        }
        return convertView;
    }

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
        @BindView(R.id.follow_time)
        TextView follow_time;
        @BindView(R.id.follow_content)
        TextView follow_content;
        @BindView(R.id.customer_sex)
        TextView customer_sex;
        @BindView(R.id.customer_level)
        TextView customer_level;
        @BindView(R.id.layout)
        TextView layout;
        @BindView(R.id.item_img)
        ImageView item_img;
        @BindView(R.id.measure)
        TextView measure;
        @BindView(R.id.trade_price)
        TextView trade_price;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
