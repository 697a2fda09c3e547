/*
 * Drives the customer's 房源签单 screens from 我的 down to the sale and rent contract lists. It checks
 * each row's text and what paying through a row's 付款 entry leaves in the server store. Both tests
 * go through contracts(), which waits for the listed rows before any lookup. The answer the pay
 * step gets is set through the static PayTaskAnswer, so a test that changes it puts the old value
 * back for the tests after it.
 */
package com.ellefen.gelvhouse.owner;

import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTaskAnswer;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.MyOrderActivity;
import com.ellefen.gelvhouse.ui.MyOrderListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 房源签单: the customer's contracts, and paying the commission through the Alipay stand-in. */
public class MyOrderTest extends OwnerTestBase {

    /** Opens 房源签单 and the sale (click_one) or rent (click_two) contracts, once they are listed. */
    private ListView contracts(int entry, String title, int count) throws Exception {
        MainTabActivity main = mine(CUSTOMER);
        mineMenu(main, "房源签单");
        MyOrderListActivity menu = next(main, MyOrderListActivity.class);
        menu.findViewById(entry).performClick();
        MyOrderActivity orders = next(menu, MyOrderActivity.class);
        assertEquals(title, text(orders.findViewById(R.id.main), R.id.head_title));
        ListView list = (ListView) orders.findViewById(R.id.listView);
        // Rows arrive after the screen loads them; waiting here keeps find() from scanning a
        // shorter adapter and returning -1.
        rowsAtLeast(list, count);
        return list;
    }

    @Test
    public void saleContractsAreListedAndTheStandInLeavesThemUnpaid() throws Exception {
        ListView list = contracts(R.id.click_one, "出售签单", 2);
        int paid = find(list, R.id.item_title, "金山小区 5栋701号");
        assertEquals("过户中", text(row(list, paid), R.id.item_play));
        rowMenu(list, paid, "付款");
        assertEquals("已支付", ShadowToast.getTextOfLatestToast());

        // The unpaid row is checked field by field before paying, since its text shows 去支付 rather
        // than a state.
        int unpaid = find(list, R.id.item_title, "西湖花园 2栋401号");
        View row = row(list, unpaid);
        assertEquals("去支付", text(row, R.id.item_play));
        assertEquals("150万元", text(row, R.id.item_money));
        assertEquals("鼓楼区 | 2室1厅 | 68.0㎡", text(row, R.id.item_content));
        assertEquals("佣金:15000元", text(row, R.id.item_commission));
        assertEquals("李四 13900000002", text(row, R.id.item_user_info));
        rowMenu(list, unpaid, "付款");
        // The failed answer must leave this contract's stored state at 0.
        toast("支付失败");
        assertEquals(0L, server.store.find("scontracts", "contractid", "S6001").get("state"));
    }

    @Test
    public void aPaidAnswerMarksTheRentContractPaid() throws Exception {
        ListView list = contracts(R.id.click_two, "出租签单", 1);
        int position = find(list, R.id.item_title, "江滨新城 2栋502号");
        View row = row(list, position);
        assertEquals("签约时间: 2026-12-05", text(row, R.id.create_time));
        assertEquals("佣金:700元", text(row, R.id.item_commission));
        // PayTaskAnswer holds one answer for every later payment, so the previous value is saved
        // here and restored in finally even when an assertion inside fails.
        String unpaid = PayTaskAnswer.get();
        PayTaskAnswer.set("resultStatus={9000};memo={};result={paid}");
        try {
            rowMenu(list, position, "付款");
            toast("处理完成");
        } finally {
            PayTaskAnswer.set(unpaid);
        }
        // The paid answer must set the contract's state to 1 without the failure toast being shown
        // at any point.
        assertFalse(ShadowToast.showedToast("支付失败"));
        assertEquals(1L, server.store.find("rcontracts", "contractid", "R6001").get("state"));
    }
}
