/*
 * Drives a screen for entering or editing either a property sale contract (type 0) or a rental
 * contract (type 1), using one set of input rows whose labels, hints and visible sections change
 * with the type. Extras from the launching Intent choose the type, whether an existing contract is
 * loaded for editing, whether the form is view-only, and whether to leave the screen after a
 * successful save. initData starts the network requests, and onResponse tells the replies apart by
 * their action field. It then posts a message to a main-looper handler, which fills the house-id
 * suggestions, copies a loaded contract into the fields, or opens TradingInfoActivity. submit
 * checks the fields in a fixed order, stops with a toast at the first empty one, and otherwise
 * sends the filled model.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.model.HouseTRhousecontract;
import com.ellefen.gelvhouse.model.HouseTShousecontract;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own network callback, so every request it starts reports back to onError or
 * onResponse here, and onResponse cannot tell the requests apart except by the action string in
 * each reply.
 */
public class AddContractActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    /**
     * ButterKnife injects these views from the layout. In rental mode the seller and buyer views
     * hold the lessor and tenant data, and only their labels change.
     */
    @BindView(R.id.contractid)
    TextView contractid;
    @BindView(R.id.houseid)
    AutoCompleteTextView houseid;
    @BindView(R.id.filePath)
    TextView filePath;
    @BindView(R.id.seller)
    EditText seller;
    @BindView(R.id.seller_identity)
    EditText sellerIdentity;
    @BindView(R.id.sellerphone)
    EditText sellerphone;
    @BindView(R.id.buyer)
    EditText buyer;
    @BindView(R.id.buyer_identity)
    EditText buyerIdentity;
    @BindView(R.id.buyerphone)
    EditText buyerphone;
    @BindView(R.id.trade_price)
    EditText tradePrice;
    @BindView(R.id.buyer_fee)
    EditText buyerFee;
    @BindView(R.id.seller_fee)
    EditText sellerFee;
    @BindView(R.id.assessment_fee)
    EditText assessmentFee;
    @BindView(R.id.service_charge)
    EditText serviceCharge;
    @BindView(R.id.layout_assessment_fee)
    LinearLayout layoutAssessmentFee;
    @BindView(R.id.layout_service_charge)
    LinearLayout layoutServiceCharge;
    @BindView(R.id.deposit)
    EditText deposit;
    @BindView(R.id.layout_deposit)
    LinearLayout layoutDeposit;
    @BindView(R.id.lease_term)
    EditText leaseTerm;
    @BindView(R.id.layout_lease_term)
    LinearLayout layoutLeaseTerm;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvSellerName)
    TextView tvSellerName;
    @BindView(R.id.tvSellerIdentity)
    TextView tvSellerIdentity;
    @BindView(R.id.tvSellerPhone)
    TextView tvSellerPhone;
    @BindView(R.id.tvSellerFee)
    TextView tvSellerFee;
    @BindView(R.id.tvBuyerName)
    TextView tvBuyerName;
    @BindView(R.id.tvBuyerIdentity)
    TextView tvBuyerIdentity;
    @BindView(R.id.tvBuyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.tvBuyerFee)
    TextView tvBuyerFee;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Holds the most recent progress dialog, created before the rent-id load and before a sale
     * submit. Both callbacks dismiss it if it is non-null, so a reply to a request started without
     * a dialog can dismiss an earlier one.
     */
    private CustomProgress dialog;

    private int type = 0; // 0:出售合同，1:出租合同

    /**
     * Comes from the "id" extra and is null when that extra is absent. It prefills the house field
     * and is the key passed to the detail request in edit mode.
     */
    private String id = "";
    /**
     * A value of 1 means an existing contract is edited: its detail is fetched in initData, and
     * submit leaves the model's userid as loaded instead of taking the extra.
     */
    private int modify = 0;

    /**
     * Written into the model only when a new contract is created, that is when modify is not 1.
     */
    private String userid;

    /**
     * A value of 1 hides the submit button and layout_fj, so the form can only be viewed.
     */
    private int info;

    private int sign; // 1：提交成功后跳转

    /**
     * Models that submit fills field by field. An edit-mode detail reply replaces the one that
     * matches the type; the other one is never used.
     */
    private HouseTShousecontract scontract = new HouseTShousecontract();
    private HouseTRhousecontract rcontract = new HouseTRhousecontract();
    /**
     * Backs the rental house-id dropdown. The adapter holds this exact list object, so the list is
     * appended to and never reassigned.
     */
    private ArrayList<String> maps_houseid_value = new ArrayList<>();
    private ArrayList<String> maps_houseid_key = new ArrayList<>();
    /**
     * Raw rows from the rent-id list reply. Handler case 0 reads the "id" entry of each row.
     */
    private ArrayList<HashMap> maps_houseid = new ArrayList<>();

    @Override
    protected int setMainView() {
        return R.layout.activity_manager_add_contract;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // Missing int extras default to 0, so the screen opens as a new sale contract with no
        // view-only mode and no redirect. Missing string extras are null.
        type = getIntent().getIntExtra("type", 0);
        modify = getIntent().getIntExtra("modify", 0);
        id = getIntent().getStringExtra("id");
        info = getIntent().getIntExtra("info",0);
        userid = getIntent().getStringExtra("userid");
        sign = getIntent().getIntExtra("sign",0);
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {

        if (type == 0){
            setHeadTitleMore("出售合同", true, false);
            // Makes a random 8-digit contract number. Math.random() is in [0,1), times 9 plus 1
            // gives [1,10), and times 10,000,000 gives 10,000,000 to 99,999,999. For example, 0.5
            // gives 5.5 × 10,000,000 = 55000000. updateView overwrites it in edit mode.
            contractid.setText((int) ((Math.random() * 9 + 1) * 10000000) + "");
            tvSellerName.setText("卖方姓名");
            tvSellerIdentity.setText("卖方身份证");
            tvSellerPhone.setText("卖方电话");
            tvSellerFee.setText("卖方佣金");
            tvBuyerName.setText("买方姓名");
            tvBuyerIdentity.setText("买方身份证");
            tvBuyerPhone.setText("买方电话");
            tvBuyerFee.setText("买方佣金");
            tvPrice.setText("交易价格");
            // The hint sets the sale price unit to ten thousand yuan. submit parses the value with
            // Double.parseDouble.
            tradePrice.setHint("请输入交易价格(万元)");
            layoutAssessmentFee.setVisibility(View.VISIBLE);
            layoutServiceCharge.setVisibility(View.VISIBLE);
            layoutDeposit.setVisibility(View.GONE);
            layoutLeaseTerm.setVisibility(View.GONE);
        }
        else {
            setHeadTitleMore("出租合同", true, false);
            // Uses the same formula with 100,000, so rental numbers have 6 digits; for example,
            // 0.5 gives 550000.
            contractid.setText((int) ((Math.random() * 9 + 1) * 100000) + "");
            tvSellerName.setText("出租方姓名");
            tvSellerIdentity.setText("出租方身份证");
            tvSellerPhone.setText("出租方电话");
            tvSellerFee.setText("出租佣金(元)");
            tvBuyerName.setText("承租方姓名");
            tvBuyerIdentity.setText("承租方身份证");
            tvBuyerPhone.setText("承租方电话");
            tvBuyerFee.setText("承租佣金(元)");
            tvPrice.setText("租金(元)");
            tradePrice.setHint("请输入租金(元/月)");
            // Limits input to digits because submit reads the rent with Integer.parseInt.
            tradePrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            layoutDeposit.setVisibility(View.VISIBLE);
            layoutLeaseTerm.setVisibility(View.VISIBLE);
        }

        // Prefills the house field only when an id was passed; this also guards against the null a
        // missing extra gives.
        if (id != null && !id.equals("")){
            houseid.setText(id);
        }

        if (type == 1) {

            // The adapter starts empty. It shows ids only after the rent-id reply fills
            // maps_houseid_value through handler case 0.
            adapter_houseid = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, maps_houseid_value);
            houseid.setAdapter(adapter_houseid);
            houseid.setDropDownHeight(500);
            houseid.setThreshold(1);// 设置用户输入几个字符才开始查找
            houseid.setCompletionHint("请选择房源编号");
            // Opening the dropdown on focus shows all loaded ids at once, without waiting for the
            // one typed character the threshold needs.
            houseid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    AutoCompleteTextView view = (AutoCompleteTextView) v;
                    if (hasFocus) {
                        view.showDropDown();
                    }
                }
            });
        }

        // The agent name shown comes from the logged-in user, not from the contract.
        tvUserName.setText(util.getRealName());

        if (info == 1){
            findViewById(R.id.btn_submit).setVisibility(View.GONE);
            findViewById(R.id.layout_fj).setVisibility(View.GONE);
        }

    }

    /**
     * Created only in rental mode. Handler case 0 relies on it, and case 0 runs only after the
     * rent-id request, which initData also sends only for type 1.
     */
    private ArrayAdapter<String> adapter_houseid;

    /**
     * Copies the loaded contract into the shared input views; rental data maps lessor to the
     * seller views and tenant to the buyer views. Numeric values are turned into text by
     * concatenating them with an empty string.
     */
    private void updateView() {
        if (type == 0){
            contractid.setText(scontract.getContractid());
            houseid.setText(scontract.getHouseid());
            seller.setText(scontract.getSeller());
            sellerIdentity.setText(scontract.getSeller_identity());
            sellerphone.setText(scontract.getSellerphone());
            buyer.setText(scontract.getBuyer());
            buyerIdentity.setText(scontract.getBuyer_identity());
            buyerphone.setText(scontract.getBuyerphone());
            tradePrice.setText(scontract.getTrade_price() + "");
            buyerFee.setText(scontract.getBuyer_fee() + "");
            sellerFee.setText(scontract.getSeller_fee() + "");
            assessmentFee.setText(scontract.getAssessment_fee() + "");
            serviceCharge.setText(scontract.getService_charge() + "");
            // Clears the parsed create time on the model that a later submit sends, so the save
            // request carries no create time.
            scontract.setCreate_time(null);
        }
        else {
            contractid.setText(rcontract.getContractid());
            houseid.setText(rcontract.getHouseid());
            seller.setText(rcontract.getLessor());
            sellerIdentity.setText(rcontract.getLessor_identity());
            sellerphone.setText(rcontract.getLessor_phone());
            buyer.setText(rcontract.getTenantry());
            buyerIdentity.setText(rcontract.getTenantry_identity());
            buyerphone.setText(rcontract.getTenantry_phone());
            tradePrice.setText(rcontract.getRent() + "");
            deposit.setText(rcontract.getDeposit() + "");
            leaseTerm.setText(rcontract.getLease_term() + "");
            buyerFee.setText(rcontract.getTenantry_fee() + "");
            sellerFee.setText(rcontract.getLessor_fee() + "");
            rcontract.setCreate_time(null);
        }
    }

    /**
     * Bound to the main looper, so the view changes in handleMessage run on the UI thread
     * whichever thread delivers the network reply.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Appends the "id" value of every stored row to whatever the list already
                    // holds.
                    for (int i = 0; i < maps_houseid.size(); i++) {
                        maps_houseid_value.add(maps_houseid.get(i).get("id").toString());
                    }
                    // The adapter must be told about the change, because the backing list was
                    // modified directly.
                    adapter_houseid.notifyDataSetChanged();
                    break;
                case 1:
                    updateView();
                    break;
                case 2://跳转到合同界面
                    // Passes the current contract type on as the "type" extra.
                    if (type == 0){
                        ActivityUtil.openActivity(AddContractActivity.this,new Intent(AddContractActivity.this,TradingInfoActivity.class).putExtra("type",0));
                    }else {
                        ActivityUtil.openActivity(AddContractActivity.this,new Intent(AddContractActivity.this,TradingInfoActivity.class).putExtra("type",1));
                    }
                    // Closes this form after opening the next screen, so it is not left on the
                    // back stack.
                    finish();
                    break;
            }
        }

    };

    @Override
    protected void initData() {
        if (type == 1) {// 查询合同编号
            // The dialog is dismissed by the next reply or error, whichever request that reply
            // belongs to.
            dialog = CustomProgress.show(this,"加载中...", true, null);
            new HttpUtil().android_getRentIdList(new NetIntentCallBackListener(this));
        }

        // In rental edit mode both the id list and the detail request are in flight at once, and
        // either reply may arrive first.
        if (modify == 1){
            if (type == 0)
                new HttpUtil().android_shouseContractDetail(id, new NetIntentCallBackListener(this));
            else
                new HttpUtil().android_rhouseContractDetail(id, new NetIntentCallBackListener(this));
        }

    }

    /**
     * Handles clicks on the submit button, which ButterKnife binds.
     */
    @Override
    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: // 提交
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks each field in form order and copies each value into the model before it checks the
     * next one. An early stop therefore leaves the earlier values set. Emptiness is the only
     * check, and the request is sent only when every checked field has text.
     */
    private void submit() {

        if (type == 0){
            // The agent is always the logged-in user, whether the contract is new or edited.
            scontract.setAgentid(util.getUserid());

            // When editing, the userid from the loaded detail is kept; only new contracts take the
            // "userid" extra.
            if (modify != 1){
                scontract.setUserid(userid);
            }

            if (contractid.getText().toString().equals(""))
                SystemDialog.DialogToast(this, "请输入合同编号");
            else {
                scontract.setContractid(contractid.getText().toString());
                if (houseid.getText().toString().equals(""))
                    SystemDialog.DialogToast(this, "请输入房源编号");
                else {
                    scontract.setHouseid(houseid.getText().toString());
                    if (seller.getText().toString().equals("")) {
                        SystemDialog.DialogToast(this, "请输入卖方姓名");
                    } else {
                        scontract.setSeller(seller.getText().toString());
                        if (sellerIdentity.getText().toString().equals(""))
                            SystemDialog.DialogToast(this, "请输入卖方身份证");
                        else {
                            scontract.setSeller_identity(sellerIdentity.getText().toString());
                            if (sellerphone.getText().toString().equals(""))
                                SystemDialog.DialogToast(this, "请输入卖方号码");
                            else {
                                scontract.setSellerphone(sellerphone.getText().toString());
                                if (buyer.getText().toString().equals("")) {
                                    SystemDialog.DialogToast(this, "请输入买方姓名");
                                } else {
                                    scontract.setBuyer(buyer.getText().toString());
                                    if (buyerIdentity.getText().toString().equals(""))
                                        SystemDialog.DialogToast(this, "请输入买方身份证");
                                    else {
                                        scontract.setBuyer_identity(buyerIdentity.getText().toString());
                                        if (buyerphone.getText().toString().equals(""))
                                            SystemDialog.DialogToast(this, "请输入买方号码");
                                        else {
                                            scontract.setBuyerphone(buyerphone.getText().toString());
                                            if (tradePrice.getText().toString().equals(""))
                                                SystemDialog.DialogToast(this, "请输入交易价格");
                                            else {
                                                // The price and the four fee amounts are stored as
                                                // doubles, read straight from the text.
                                                scontract.setTrade_price(Double.parseDouble(tradePrice.getText().toString()));
                                                if (buyerFee.getText().toString().equals(""))
                                                    SystemDialog.DialogToast(this, "请输入买方佣金");
                                                else {
                                                    scontract.setBuyer_fee(Double.parseDouble(buyerFee.getText().toString()));
                                                    if (sellerFee.getText().toString().equals(""))
                                                        SystemDialog.DialogToast(this, "请输入卖方佣金");
                                                    else {
                                                        scontract.setSeller_fee(Double.parseDouble(sellerFee.getText().toString()));
                                                        if (assessmentFee.getText().toString().equals(""))
                                                            SystemDialog.DialogToast(this, "贷款服务费");
                                                        else {
                                                            scontract.setAssessment_fee(Double.parseDouble(assessmentFee.getText().toString()));
                                                            if (serviceCharge.getText().toString().equals(""))
                                                                SystemDialog.DialogToast(this, "其他服务费");
                                                            else {
                                                                scontract.setService_charge(Double.parseDouble(serviceCharge.getText().toString()));
                                                                // Shows the progress dialog before the sale save.
                                                                // onError or onResponse dismisses it.
                                                                dialog = CustomProgress.show(this,"提交中...", true, null);
                                                                // The logged-in user id is sent alongside the model.
                                                                new HttpUtil().android_editShouseContract(scontract,util.getUserid(),new NetIntentCallBackListener(this));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        else {
            // As in the sale path, the agent id is set first and the userid only for new
            // contracts.
            rcontract.setAgentid(util.getUserid());

            if (modify != 1){
                rcontract.setUserid(userid);
            }
            // On the rental path the contract and house ids are copied without an emptiness check,
            // unlike the sale path.
            rcontract.setContractid(contractid.getText().toString());
            rcontract.setHouseid(houseid.getText().toString());

            if (seller.getText().toString().equals("")) {
                SystemDialog.DialogToast(this, "请输入出租房姓名");
            } else {
                rcontract.setLessor(seller.getText().toString());
                if (sellerIdentity.getText().toString().equals(""))
                    SystemDialog.DialogToast(this, "请输入出租房身份证");
                else {
                    rcontract.setLessor_identity(sellerIdentity.getText().toString());
                    if (sellerphone.getText().toString().equals(""))
                        SystemDialog.DialogToast(this, "请输入出租方号码");
                    else {
                        rcontract.setLessor_phone(sellerphone.getText().toString());
                        if (buyer.getText().toString().equals("")) {
                            SystemDialog.DialogToast(this, "请输入承租方姓名");
                        } else {
                            rcontract.setTenantry(buyer.getText().toString());
                            if (buyerIdentity.getText().toString().equals(""))
                                SystemDialog.DialogToast(this, "请输入承租方身份证");
                            else {
                                rcontract.setTenantry_identity(buyerIdentity.getText().toString());
                                if (buyerphone.getText().toString().equals(""))
                                    SystemDialog.DialogToast(this, "请输入承租方号码");
                                else {
                                    rcontract.setTenantry_phone(buyerphone.getText().toString());
                                    if (tradePrice.getText().toString().equals(""))
                                        SystemDialog.DialogToast(this, "请输入租金价格");
                                    else {
                                        // Rent, deposit and lease term are whole numbers parsed
                                        // with Integer.parseInt, while the two commissions are
                                        // doubles.
                                        rcontract.setRent(Integer.parseInt(tradePrice.getText().toString()));
                                        if (deposit.getText().toString().equals(""))
                                            SystemDialog.DialogToast(this, "请输入押金");
                                        else {
                                            rcontract.setDeposit(Integer.parseInt(deposit.getText().toString()));
                                            if (leaseTerm.getText().toString().equals(""))
                                                SystemDialog.DialogToast(this, "请输入租期");
                                            else {
                                                rcontract.setLease_term(Integer.parseInt(leaseTerm.getText().toString()));
                                                if (buyerFee.getText().toString().equals(""))
                                                    SystemDialog.DialogToast(this, "请输入承租佣金");
                                                else {
                                                    rcontract.setTenantry_fee(Double.parseDouble(buyerFee.getText().toString()));
                                                    if (sellerFee.getText().toString().equals(""))
                                                        SystemDialog.DialogToast(this, "请输入出租佣金");
                                                    else {
                                                        rcontract.setLessor_fee(Double.parseDouble(sellerFee.getText().toString()));
                                                        // The rental save is sent without creating a
                                                        // progress dialog.
                                                        new HttpUtil().android_editRhouseContract(rcontract,util.getUserid(),new NetIntentCallBackListener(this));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Called for a failed request of any kind, so one generic failure toast covers the id list,
     * the detail load and the saves.
     */
    @Override
    public void onError(Request request, Exception exception) {
        if (dialog != null)
            dialog.dismiss();
        SystemDialog.DialogToast(getApplicationContext(), "网络请求失败");
    }

    @Override
    public void onResponse(String response) {
        // Logs the raw reply before parsing, which shows malformed replies that the catch only
        // prints.
        Log.i(TAG, "onResponse: "+response);
        if (dialog != null)
            dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The sale and rental save replies are handled the same way; a state of 1 means the
            // save succeeded.
            if (jsonObject.getString("action").equals("android_editShouseContract.action")
                    || jsonObject.getString("action").equals("android_editRhouseContract.action")){
                if (jsonObject.getInt("state" ) == 1){
                    SystemDialog.DialogToast(getApplicationContext(), "提交成功");
                    // Leaves for the contract screen only when the launcher asked for it;
                    // otherwise the user stays on the filled form after the success toast.
                    if (sign == 1){
                        handler.sendEmptyMessage(2);
                    }
                }
                else
                    SystemDialog.DialogToast(getApplicationContext(), "提交失败");
            }
            else if (jsonObject.getString("action").equals("android_getRentIdList.action")){
                // Converts the JSON "list" array into maps. Reading them into the adapter's list
                // is left to the handler so that it happens on the main looper.
                maps_houseid.addAll(Util.toHashMap(jsonObject.getJSONArray("list")));
                handler.sendEmptyMessage(0);
            }
            else if (jsonObject.getString("action").equals("android_rhouseContractDetail.action")
                    || jsonObject.getString("action").equals("android_shouseContractDetail.action")){
                if (jsonObject.getInt("state") == 1){
                    // The date pattern must match how the server formats date fields in "result",
                    // or Gson fails to parse them.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
                    // Replaces the model matching the current type. updateView then overwrites the
                    // random contract number set in initUI.
                    if (type == 0)
                        scontract = gson.fromJson(jsonObject.getString("result"), HouseTShousecontract.class);
                    else
                        rcontract = gson.fromJson(jsonObject.getString("result"), HouseTRhousecontract.class);
                    // A detail reply whose state is not 1 changes nothing, and the form keeps its
                    // initial values.
                    handler.sendEmptyMessage(1);
                }
            }
        } catch (JSONException e) {
            // A missing key or bad JSON is only printed. The dialog was already dismissed above,
            // so the screen stays usable.
            e.printStackTrace();
        }
    }

}
