/*
 * Covers the contracts an agent writes: a sale contract added from a viewing record, a refusal for
 * a house already in a deal, a transferred sale that opens read-only, and a rent contract taken
 * through add, modify, cancel and delete. Fields are typed through the SALE and RENT id arrays,
 * whose order must match the texts passed to type(). After each server call the test checks the
 * store directly. monthsCommission() reads the 资金管理 header so the first test can compare the
 * commission before and after a contract.
 */
package com.ellefen.gelvhouse.trade;

import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.manager.AddContractActivity;
import com.ellefen.gelvhouse.ui.manager.AgentLookHouseCenterActivity;
import com.ellefen.gelvhouse.ui.manager.FundMmanagementActivity;
import com.ellefen.gelvhouse.ui.manager.ManagerLookHouseCenterActivity;
import com.ellefen.gelvhouse.ui.manager.TradingCenterListActivity;
import com.ellefen.gelvhouse.ui.manager.TradingInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A contract from a viewing record, and the trading centre's contracts. */
public class ContractTest extends TradeTestBase {

    /**
     * Ids in the order the sale test types them: the two parties first, then the price and four
     * fee fields. type() walks this array by index, so each text must sit at the same position.
     */
    private static final int[] SALE = {R.id.seller, R.id.seller_identity, R.id.sellerphone, R.id.buyer, R.id.buyer_identity,
            R.id.buyerphone, R.id.trade_price, R.id.buyer_fee, R.id.seller_fee, R.id.assessment_fee, R.id.service_charge};
    /**
     * The rent form starts with the house id and adds a deposit and a lease term before its two
     * fee fields.
     */
    private static final int[] RENT = {R.id.houseid, R.id.seller, R.id.seller_identity, R.id.sellerphone, R.id.buyer,
            R.id.buyer_identity, R.id.buyerphone, R.id.trade_price, R.id.deposit, R.id.lease_term, R.id.buyer_fee, R.id.seller_fee};

    /** The header's commission of this month, once shown. */
    private double monthsCommission() throws Exception {
        final FundMmanagementActivity fund = menu("资金管理", FundMmanagementActivity.class);
        waitFor("this month's commission", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The header holds a number only once loaded; until it starts with the currency
                // sign and a space, parsing would fail.
                return text(fund, R.id.curMonthCommission).startsWith("￥ ");
            }
        });
        // substring(2) drops the sign and the space, so "￥ 7560.0" parses to 7560.0.
        return Double.parseDouble(text(fund, R.id.curMonthCommission).substring(2));
    }

    private AgentLookHouseCenterActivity openCentre() {
        // click_two opens the centre for customers' bookings, whose tab 2 holds the viewing
        // records.
        return open(menu("看房中心", ManagerLookHouseCenterActivity.class), R.id.click_two, AgentLookHouseCenterActivity.class);
    }

    @Test
    public void aSaleContractFromAViewingRecordShowsInTheTradingListAndTheMonthsCommission() throws Exception {
        main = agentMenu();
        // Read first, so the assertion at the end tests the increase rather than the seeded total.
        double before = monthsCommission();
        AgentLookHouseCenterActivity centre = openCentre();
        // The first viewing record leads to house 1004, which the form fills in by itself.
        rowMenu(rows(centreTab(centre, 2), 2), 0, "添加合同");
        AddContractActivity add = next(centre, AddContractActivity.class);
        assertEquals("1004", text(add, R.id.houseid));
        // The price 88 is in 万 and is later shown as 88.0万元; buyer and seller fees are 8800 each,
        // and the assessment fee and service charge are 0.
        type(add, SALE, "林一", "350102198001010011", "13700000001", "钱九", "350102199002020022", VIEWER,
                "88", "8800", "8800", "0", "0");
        // The form makes up the contract number; it is read before submitting so the new row can
        // be found afterwards.
        String contractid = text(add, R.id.contractid);
        add.findViewById(R.id.btn_submit).performClick();
        toast("提交成功");

        // After submitting, the form goes on to the sale contract list.
        TradingInfoActivity sales = next(add, TradingInfoActivity.class);
        ListView list = (ListView) sales.findViewById(R.id.listView);
        int row = rowOf(list, R.id.item_id, contractid);
        assertEquals("待支付", text(list, row, R.id.item_state));
        assertEquals("88.0万元", text(list, row, R.id.item_money));
        Map<String, Object> stored = server.store.find("scontracts", "contractid", contractid);
        assertEquals(VIEWER, stored.get("userid"));
        assertEquals(AGENT, stored.get("agentid"));
        // Adding the contract also sets order 8202's state to "3".
        assertEquals("3", Store.text(server.store.find("orders", "orderid", "8202").get("state")));
        // Fees of 17600 at the store's sale rate of 0.3.
        assertEquals(before + 5280, monthsCommission(), 0.001);
    }

    @Test
    public void aHouseUnderContractTakesNoOtherContract() throws Exception {
        main = agentMenu();
        AgentLookHouseCenterActivity centre = openCentre();
        // Row 1 of the records is the house already in a deal, so the menu answers with a toast
        // and starts no screen.
        rowMenu(rows(centreTab(centre, 2), 2), 1, "添加合同");
        toast("交易中的房源不能进行此操作");
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void aTransferredSaleContractIsViewedButNotModified() throws Exception {
        main = agentMenu();
        TradingInfoActivity sales = open(menu("交易中心", TradingCenterListActivity.class), R.id.click_one, TradingInfoActivity.class);
        ListView list = (ListView) sales.findViewById(R.id.listView);
        // This seeded contract is already transferred, which the row shows as 已过户.
        int row = rowOf(list, R.id.item_id, "30000001");
        assertEquals("已过户", text(list, row, R.id.item_state));
        assertEquals("金山小区 6栋1单元801号", text(list, row, R.id.item_title));

        rowMenu(list, row, "详情");
        AddContractActivity view = next(sales, AddContractActivity.class);
        waitText(view, R.id.seller, "林一");
        assertEquals("120.0", text(view, R.id.trade_price));
        // Opened through 详情, the form hides its submit button, so nothing can be saved from it.
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());

        // 修改 on a transferred contract shows a dialog instead and starts nothing.
        rowMenu(list, row, "修改");
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("交易中的合同不能进行该操作！", message.getText().toString());
        assertNull(shadowOf(sales).getNextStartedActivity());
    }

    @Test
    public void aRentContractIsAddedForAKnownHouseThenModifiedCancelledAndDeleted() throws Exception {
        main = agentMenu();
        TradingInfoActivity rents = open(menu("交易中心", TradingCenterListActivity.class), R.id.click_two, TradingInfoActivity.class);
        AddContractActivity add = open(rents, R.id.head_more, AddContractActivity.class);
        // The price field accepts only digits.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) add.findViewById(R.id.trade_price)).getInputType());
        final ListAdapter houseids = ((AutoCompleteTextView) add.findViewById(R.id.houseid)).getAdapter();
        // The autocomplete's house numbers load after the form opens; three rent houses are
        // expected, 2001 first.
        waitFor("the rent house numbers", () -> houseids.getCount() == 3);
        assertEquals("2001", houseids.getItem(0));
        // House 9999 is not among them, so the first submit fails; then only the house id is
        // changed to 2001 and the same form is submitted again.
        type(add, RENT, "9999", "陈二", "350104197503030033", "13700000002", "钱九", "350102199002020022", VIEWER,
                "2800", "2800", "12", "1400", "1400");
        add.findViewById(R.id.btn_submit).performClick();
        toast("提交失败");
        type(add, R.id.houseid, "2001");
        add.findViewById(R.id.btn_submit).performClick();
        toast("提交成功");
        String contractid = text(add, R.id.contractid);

        // Reloads the list so the new contract appears in it.
        rents.onRefresh();
        final ListView list = (ListView) rents.findViewById(R.id.listView);
        final int row = rowOf(list, R.id.item_id, contractid);
        assertEquals("2800元/月", text(list, row, R.id.item_money));
        rowMenu(list, row, "修改");
        AddContractActivity modify = next(rents, AddContractActivity.class);
        waitText(modify, R.id.trade_price, "2800");
        // Only the rent changes, and the store's rent column must then read "3000".
        type(modify, R.id.trade_price, "3000");
        modify.findViewById(R.id.btn_submit).performClick();
        toast("提交成功");
        Map<String, Object> stored = server.store.find("rcontracts", "contractid", contractid);
        assertEquals("3000", Store.text(stored.get("rent")));

        rowMenu(list, row, "解除");
        toast("解除成功");
        // Cancelling sets the state to "-1", which the list shows as 无效 after a refresh.
        assertEquals("-1", Store.text(stored.get("state")));
        rents.onRefresh();
        waitFor("the cancelled contract", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The count guard keeps text() from reading a position that the reloading list
                // does not have yet.
                return list.getAdapter().getCount() > row && "无效".equals(text(list, row, R.id.item_state));
            }
        });
        rowMenu(list, row, "删除");
        toast("删除成功");
        // Deleting removes the contract from the store entirely.
        assertNull(server.store.find("rcontracts", "contractid", contractid));
    }
}
