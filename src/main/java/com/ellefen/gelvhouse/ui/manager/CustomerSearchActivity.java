/*
 * Collects customer search filters (name, phone, demand type, customer level and follow state)
 * into one HcustomerDemand and hands it back to the opening screen as an activity result. The
 * spinners are filled from fixed code lists, and each selection listener copies the chosen entry's
 * codeid into the shared demand object. The two text fields are read only when submit runs. The
 * back key, the header back button and the search button all go through submit, so each of these
 * exits returns the current filters. Integer extras read in initBaseUI decide which filter rows
 * initUI hides.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.model.HcustomerDemand;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerSearchActivity extends BaseActivity {

    @BindView(R.id.customer_name)
    EditText customer_name;
    @BindView(R.id.customer_phone)
    EditText customer_phone;
    @BindView(R.id.spinner_customer_type)
    Spinner spinner_customer_type;
    @BindView(R.id.spinner_customer_level)
    Spinner spinner_customer_level;
    @BindView(R.id.spinner_follow_type)
    Spinner spinner_follow_type;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.LL_level)
    LinearLayout LL_level;
    @BindView(R.id.LL_state)
    LinearLayout LL_state;

    /**
     * Flag extras default to 0 when absent, and a value of 1 hides rows in initUI.
     */
    private int success;
    private int in;
    private int out;

    /**
     * A listener indexes these lists by the selected position, so each list must keep the same
     * order as its adapter.
     */
    private ArrayList<HashMap> maps_type = new ArrayList<>();
    private ArrayList<HashMap> maps_customer_level = new ArrayList<>();
    private ArrayList<HashMap> maps_follow_type = new ArrayList<>();
    private DropDownAdapter adapter_type,adapter_customer_level,adapter_follow_type;
    /**
     * One demand object is filled in place by the listeners and by submit, then returned as the
     * result extra.
     */
    private HcustomerDemand hcustomerDemand = new HcustomerDemand();

    @Override
    protected int setMainView() {
        return R.layout.activity_customer_search;
    }

    @Override
    protected void initBaseUI() {
        success = getIntent().getIntExtra("success",0);
        in = getIntent().getIntExtra("in",0);
        out = getIntent().getIntExtra("out",0);
    }

    @Override
    protected void initUI() {
        mHeadTitle =  (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        // The header back button also runs submit, so it returns the filters like the back key
        // does.
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // map1 is the first entry of all three lists, so position 0 of every spinner yields an
        // empty codeid.
        HashMap map1 = new HashMap<>();
        map1.put("codeid","");
        map1.put("codevalue","全部");
        HashMap map2 = new HashMap<>();
        map2.put("codeid","290001");
        map2.put("codevalue","二手房");
        HashMap map3 = new HashMap<>();
        map3.put("codeid","290002");
        map3.put("codevalue","租房");
        HashMap map4 = new HashMap<>();
        map4.put("codeid","290003");
        map4.put("codevalue","新房");
        HashMap map5 = new HashMap<>();
        map5.put("codeid","290004");
        map5.put("codevalue","金融");
        maps_type.add(map1);
        maps_type.add(map2);
        maps_type.add(map3);
        maps_type.add(map4);
        maps_type.add(map5);

        adapter_type = new DropDownAdapter(this,maps_type);
        spinner_customer_type.setAdapter(adapter_type);
        spinner_customer_type.setOnItemSelectedListener(listener_type);

        // Level entries carry letter codes and follow map1, so position 1 stores "A" and position
        // 3 stores "C".
        HashMap map8= new HashMap<>();
        map8.put("codeid","A");
        map8.put("codevalue","A重点客户");
        HashMap map9 = new HashMap<>();
        map9.put("codeid","B");
        map9.put("codevalue","B次重点客户");
        HashMap map10 = new HashMap<>();
        map10.put("codeid","C");
        map10.put("codevalue","C培养客户");
        maps_customer_level.add(map1);
        maps_customer_level.add(map8);
        maps_customer_level.add(map9);
        maps_customer_level.add(map10);

        adapter_customer_level = new DropDownAdapter(this,maps_customer_level);
        spinner_customer_level.setAdapter(adapter_customer_level);
        spinner_customer_level.setOnItemSelectedListener(listener_customer_level);

        // With map1 first, position 1 stores follow code "0" and position 2 stores "1".
        HashMap map6 = new HashMap<>();
        map6.put("codeid","0");
        map6.put("codevalue","正常跟进");
        HashMap map7 = new HashMap<>();
        map7.put("codeid","1");
        map7.put("codevalue","预警跟进");
        maps_follow_type.add(map1);
        maps_follow_type.add(map6);
        maps_follow_type.add(map7);

        adapter_follow_type = new DropDownAdapter(this,maps_follow_type);
        spinner_follow_type.setAdapter(adapter_follow_type);
        spinner_follow_type.setOnItemSelectedListener(listener_folloe_type);

        btn_search.setOnClickListener(this);

        // The three checks are independent. success=1 hides both the level and state rows, while
        // in=1 or out=1 hides only the level row; for example, success=0 with in=1 leaves the
        // state row visible.
        if(success==1){
            LL_level.setVisibility(View.GONE);
            LL_state.setVisibility(View.GONE);
        }
        if(in==1){
            LL_level.setVisibility(View.GONE);
        }
        if(out==1){
            LL_level.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The filters are returned before the default back handling, so pressing back acts like a
     * search.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        submit();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.btn_search:
              submit();
              break;
      }
    }

    /**
     * Name and phone are copied here rather than on each edit, so the demand holds the text as of
     * this call. Result code 0 is the value of RESULT_CANCELED, so a caller that checks for
     * RESULT_OK would skip this result. The demand travels under the "hcustomerDemand" key.
     */
    private void submit() {
        hcustomerDemand.setCustomer_name(customer_name.getText().toString());
        hcustomerDemand.setCustomer_phone(customer_phone.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("hcustomerDemand",hcustomerDemand);
        setResult(0,intent);
        finish();
    }

    /**
     * The selected type's codeid goes into the demand. Spinner also reports its initial selection
     * after layout, so the field starts with the first entry's codeid.
     */
    private AdapterView.OnItemSelectedListener listener_type = new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            hcustomerDemand.setDemand_type(maps_type.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Same lookup for the level list, feeding setCustomer_level.
     */
    private AdapterView.OnItemSelectedListener listener_customer_level = new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            hcustomerDemand.setCustomer_level(maps_customer_level.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Same lookup for the follow list, feeding setFollow_state; selecting position 2 stores "1".
     */
    private AdapterView.OnItemSelectedListener listener_folloe_type = new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            hcustomerDemand.setFollow_state(maps_follow_type.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
