/*
 * Feeds a ListView of customer rows, with each HashMap in maps becoming one row whose text, tag
 * visibility, colours and picture are set in getView. A parallel list of Bean objects built by
 * initDate holds per-row timer state. A row whose follow state is "1" and that carries end_time
 * gets a TimerEnitity on its Bean and is handed to the shared TimeThread. initDate must add a bean
 * for every position before that row is drawn.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.timeutil.Bean;
import com.ellefen.gelvhouse.timeutil.MyUtils;
import com.ellefen.gelvhouse.timeutil.TimeThread;
import com.ellefen.gelvhouse.timeutil.TimerEnitity;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCustomerListAdapter extends BaseAdapter {

    private Context context;
    /**
     * One map per row. getView reads customer_name, demand_type, customer_phone and follow_state
     * without a presence check, so those keys must exist.
     */
    private ArrayList<HashMap> maps;
    /**
     * Tag flags shared across getView calls. Each is set by the demand-type check and reset to
     * false as soon as its tag is shown, so a flag never carries over into the next row.
     */
    private Boolean secondTF = false;
    private Boolean rentTF = false;
    private Boolean newTF = false;
    private Boolean load = false;
    private int endNum;
    private int time;
    private ArrayList<Bean> date = new ArrayList<>();
    private final TimeThread timeThread;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    public MyCustomerListAdapter(Context context, ArrayList<HashMap> maps, TimeThread timeThread) {
        this.context = context;
        this.maps = maps;
        this.timeThread=timeThread;
    }
    /**
     * Appends size fresh beans with time 0 that are not pressed, emptying the list first when
     * isRsfash is true. For example, 10 rows followed by another page of 10 with false gives 20
     * beans, while a refresh of 10 with true gives 10.
     */
    public  void initDate(int size,boolean isRsfash) {
        if (isRsfash) date.clear();
        for (int i = 0; i < size; i++) {
            Bean bean = new Bean();
            bean.setTime(0);
            bean.setPressed(false);

            date.add(bean);
        }
        Log.i("http", "initDate: "+date.size());

    }
    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not reachable through getItem or getItemId; getView reads maps by position
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row view is inflated and its holder is stored as the view's tag. A recycled view
        // reuses that holder, so its views still show the previous row until they are set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_customer_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);


        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HashMap map = maps.get(position);
           // Throws IndexOutOfBoundsException if initDate has not supplied a bean for this
           // position.
           final  Bean bean =date.get(position);
            viewHolder.customer_name.setText(map.get("customer_name").toString());
            // Example: "290002,290001" splits into two codes, but only "290002" is checked, so
            // just the rent tag shows. An empty demand_type gives one empty code and no tag.
            String[] s=map.get("demand_type").toString().split(",");

            // only the first demand type is evaluated
            for (int i=0;i<1;i++){
                if (s[i].equals("290001")) {
                    secondTF=true;
                }
                if (s[i].equals("290002")) {
                    rentTF=true;
                }
                if (s[i].equals("290003")) {
                    newTF=true;
                }
                if (s[i].equals("290004")) {
                    load=true;
                }
            }
            // Each of the four tags becomes visible only for its own code, and its flag is cleared
            // here so the next row starts from false.
            if (secondTF){
                viewHolder.second.setVisibility(View.VISIBLE);
                secondTF=false;
            }else{
                viewHolder.second.setVisibility(View.GONE);
            }
            if (rentTF){
                viewHolder.rent.setVisibility(View.VISIBLE);
                rentTF=false;
            }else{
                viewHolder.rent.setVisibility(View.GONE);
            }

            if (newTF){
                viewHolder.new_house.setVisibility(View.VISIBLE);
                newTF=false;
            }else{
                viewHolder.new_house.setVisibility(View.GONE);
            }
            if (load){
                viewHolder.finance_loan.setVisibility(View.VISIBLE);
                load=false;
            }else{
                viewHolder.finance_loan.setVisibility(View.GONE);
            }
            if (map.containsKey("follow_content")) {
            viewHolder.follow_content.setText(map.get("follow_content").toString());
             }else{
                viewHolder.follow_content.setText("");
            }
            viewHolder.phone.setText(map.get("customer_phone").toString());
            String stateCode = map.get("follow_state").toString();

            // Each listed code sets a colour; other codes not listed leave the text as it was.
            if (stateCode.equals("0")) {
                viewHolder.state.setText("正常跟进");
                viewHolder.state.setTextColor(Color.parseColor("#757575"));
            } else if (stateCode.equals("1")) {
                viewHolder.state.setTextColor(Color.parseColor("#F24932"));
                viewHolder.state.setText("预警跟进");
            } else if (stateCode.equals("-1")) {
                viewHolder.state.setText("待审核");
                viewHolder.state.setTextColor(Color.parseColor("#757575"));
            } else if (stateCode.equals("3")) {
                viewHolder.state.setText("客户无效");
                viewHolder.state.setTextColor(Color.parseColor("#757575"));
            }
            // The house view and this row's bean are passed to the time thread on every call,
            // before the end_time check below.
            timeThread.setTextViewToList(viewHolder.house, bean);
        if (map.containsKey("follow_state")) {
            if (map.get("follow_state").toString().equals("1")) {
                // Only follow state "1" together with end_time starts a countdown. The bean is
                // marked pressed, gets a TimerEnitity built from the parsed end_time, and is
                // registered with the time thread under this position. A non-numeric end_time
                // makes parseInt throw NumberFormatException.
                if (map.containsKey("end_time")) {
                    viewHolder.end_time.setVisibility(View.VISIBLE);
                    bean.setPressed(true);
                    endNum = Integer.parseInt(map.get("end_time").toString());
                    TimerEnitity enitity = new TimerEnitity(endNum, bean);
                    bean.setTimerEnitity(enitity);
                    timeThread.setChangedBean(position, bean);
                }
                viewHolder.house.setText(MyUtils.timeToString(bean.getTime()));
            }else{
                viewHolder.end_time.setVisibility(View.GONE);
            }
        }
            if (map.containsKey("customer_sex")) {
                viewHolder.customer_sex.setText(QueryDbHoseCodeName.getCodeName(map.get("customer_sex").toString()));
            }else{
                viewHolder.customer_sex.setText("");
            }
            if (map.containsKey("customer_level")) {

                // Levels A, B and C each get a label and a colour, with A using its own colour and
                // B and C sharing one. Any other level leaves both the text and the colour as they
                // were.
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
            }else{
                viewHolder.customer_level.setText("");
            }
        if (map.containsKey("layout")) {
            // An empty layout shows the no-requirement label, and a non-empty one is replaced by
            // its looked-up name. A missing key clears the text.
            if (map.get("layout").toString().equals("")){
                viewHolder.layout.setText("无要求");
            }else{
                viewHolder.layout.setText(QueryDbHoseCodeName.getCodeName(map.get("layout").toString()));
            }

        }else{
            viewHolder.layout.setText("");
        }
        if (map.containsKey("measure")) {
            // A non-empty measure is shown with the square-metre sign appended, so "89" becomes
            // "89㎡".
            if (!map.get("measure").toString().equals("")){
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

            // An empty or missing customer_pic shows the default head photo, which also replaces
            // any picture a recycled row still holds. Otherwise Util.ImageLoaderToPicAuto loads
            // the given value into item_img.
            if (map.containsKey("customer_pic")) {
                if (map.get("customer_pic").toString().equals("")) {
                    viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
                } else {
                    Util.ImageLoaderToPicAuto(context, map.get("customer_pic").toString(),viewHolder. item_img);
                }
            }else{
                viewHolder.item_img.setImageResource(R.drawable.my_headphoto);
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
        @BindView(R.id.state)
        TextView state;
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
        @BindView(R.id.end_time)
        LinearLayout end_time;
        @BindView(R.id.house)
        TextView house;
        @BindView(R.id.minous)
        TextView minous;
        @BindView(R.id.ss)
        TextView ss;
        @BindView(R.id.measure)
        TextView measure;
        @BindView(R.id.trade_price)
        TextView trade_price;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
