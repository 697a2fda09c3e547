/*
 * Renders system-message records, each a HashMap, as list rows with a fixed sender label, a
 * formatted time, a title, content and a read state. getView reuses the holder kept in the row's
 * tag. It parses create_time as a JSON object of date parts and zero-pads them into a "year-MM-DD
 * HH:MM" string. The four text fields are scratch space that is written before each read, so
 * nothing carries from one row to the next.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.util.Log;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap> maps;
    private String hourText,minuteText,dayText,monthText;

    public SystemMessageAdapter(Context context, ArrayList<HashMap> maps){
        this.context=context;
        this.maps=maps;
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.listview_item_system_msg, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // create_time, messagetitle, messagecontent and state are each read with toString and no
        // check, so every record must contain all four.
        HashMap map = maps.get(i);

        viewHolder.send_people.setText("示例置业");

        // create_time must be JSON text with year, month, date, hours and minutes keys.
        String ss=map.get("create_time").toString();
        String t="";
        try {
            JSONObject jsonObject = new JSONObject(ss);



            // The year is stored offset by 1900 and the month counts from zero, so both are
            // shifted before use. Each part below 10 gets a leading zero: month 0 becomes 01 and
            // hours 9 becomes 09, while minutes 30 stays 30.
            t+=( Integer.parseInt( jsonObject.get("year").toString())+1900)+"-";
            int m=Integer.parseInt(jsonObject.get("month").toString())+1;
            if (m<10){
                monthText="0"+m;
            }else {
                monthText=m+"";
            }
            int d=Integer.parseInt(jsonObject.get("date").toString());
            if (d<10){
                dayText="0"+d;
            }else {
                dayText=d+"";
            }
            int h= Integer.parseInt(jsonObject.get("hours").toString());
            if (h<10){
                hourText="0"+h;
            }else {
                hourText=h+"";
            }
            int mm= Integer.parseInt(jsonObject.get("minutes").toString());
            if (mm<10){
                minuteText="0"+mm;
            }else {
                minuteText=mm+"";
            }
            t+=monthText+"-"+dayText+" "+hourText+":"+minuteText;

            viewHolder.time.setText(t);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("MMMM", "getView: "+ss);

        viewHolder.messagetitle.setText(map.get("messagetitle").toString());
        viewHolder.messagecontent.setText("--"+map.get("messagecontent").toString());

        // state must parse as an integer or parseInt throws. 0 and 1 pick the unread and read
        // labels; any other value leaves SS null, and the view then shows no text.
        int s=Integer.parseInt(map.get("state").toString());
        String SS=null ;
        switch (s){
            case 0:
                SS="未读";

                break;
            case 1:
                SS="已读";

                break;
        }
        viewHolder.item_state.setText(SS);

        return view;

    }

    static class ViewHolder {
        @BindView(R.id.send_people)
        TextView send_people;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.messagetitle)
        TextView messagetitle;
        @BindView(R.id.messagecontent)
        TextView messagecontent;
        @BindView(R.id.item_state)
        TextView item_state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
