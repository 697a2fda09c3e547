/*
 * Walks the customer lists reached from the customer manager screen: my customers, closed deals,
 * the in-store pool and the other stores' pool. It also walks the screens these lists open
 * (follow-up, detail, follow history, search), checking what each screen shows and the stored rows
 * after each action. Customers 9001 and 9002 are rows 0 and 1 of the agent's own list, 9004 sits
 * in the in-store pool, and 9005 is copied to fill the other stores' pool. The time checks mix the
 * clock moved by advance with the stub server's real clock. A network failure is simulated by
 * pointing SERVER_PROPERTY at an unreachable address, which the paging test later sets back to
 * server.url().
 */
package com.ellefen.gelvhouse.customer;

import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.network.OkHttpClientManager;
import com.ellefen.gelvhouse.ui.manager.CustomerFollowInfo;
import com.ellefen.gelvhouse.ui.manager.CustomerInfoActivity;
import com.ellefen.gelvhouse.ui.manager.CustomerSearchActivity;
import com.ellefen.gelvhouse.ui.manager.MangerCustomer;
import com.ellefen.gelvhouse.ui.manager.consumermanger.CustomerFollowActivity;
import com.ellefen.gelvhouse.ui.manager.consumermanger.MyCustomerActivity;
import com.ellefen.gelvhouse.ui.manager.consumermanger.MyCustomerSuccess;
import com.ellefen.gelvhouse.ui.manager.consumermanger.StoreInActivity;
import com.ellefen.gelvhouse.ui.manager.consumermanger.StoreOutActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CustomerListsTest extends CustomerTestBase {

    @Test
    public void myCustomersCountDownAWarnedOneAndSendOneToTheStorePool() throws Exception {
        MangerCustomer manager = openCustomers();
        MyCustomerActivity mine = open(manager, R.id.click_my_customer, MyCustomerActivity.class);
        final ListView list = rows(mine, 2);
        // Rows are in the seeded order: 9001 first, then the warned 9002.
        assertEquals("陈一", text(list, 0, R.id.customer_name));
        assertEquals("林二", text(list, 1, R.id.customer_name));
        assertEquals("预警跟进", text(list, 1, R.id.state));
        // The warned customer's time left (90061500 ms when the server started) counts down on the
        // TimeThread.
        final TextView left = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.house);
        // 90061500 ms is 90061.5 s, which is 86400 s for the one day plus 3661.5 s, or 1 h 1 min
        // 1.5 s. So the text starts with 1天 01:0 whichever second it shows.
        assertTrue(left.getText().toString().startsWith("1天 01:0"));
        final int first = seconds(left.getText().toString());
        // 3600000 ms is one hour, so the shown remainder must drop to at least 3600 s below first.
        advance(3600000);
        waitFor("the countdown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return seconds(left.getText().toString()) <= first - 3600;
            }
        });

        // More than a second is slept because the countdown shows whole seconds; a shorter sleep
        // could leave the reloaded value equal to first.
        Thread.sleep(1500); // the server's clock goes on: a reloaded list shows less time left
        // Row 0 is 9001, sent to the public pool; the confirm dialog has to be accepted before the
        // 操作成功 toast.
        rowMenu(list, 0, "打入公盘");
        confirm();
        toast("操作成功");
        // The reloaded list holds only the warned customer, now at row 0. Its countdown comes from
        // the server's clock rather than the hour advanced locally, so it is still over one day
        // and yet below first.
        rows(mine, 1);
        final TextView reloaded = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.house);
        waitFor("the reloaded countdown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reloaded.getText().toString().startsWith("1天") && seconds(reloaded.getText().toString()) < first;
            }
        });
        assertEquals("2", customer("9001").get("customer_state"));

        // The manager screen is still open under my customers, so the pool is opened from it
        // directly.
        StoreInActivity pool = open(manager, R.id.click_wuxiao, StoreInActivity.class);
        ListView poolList = rows(pool, 2);
        assertEquals("陈一", text(poolList, 0, R.id.customer_name));
    }

    /** The seconds in a countdown text such as "1天 01:01:00". */
    private static int seconds(String text) {
        // For 1天 01:01:00, the part after the space splits into 01, 01 and 00, and the number
        // before 天 is 1. That gives 1*86400 + 1*3600 + 1*60 + 0 = 90060.
        String[] parts = text.substring(text.indexOf(' ') + 1).split(":");
        return Integer.parseInt(text.substring(0, text.indexOf('天'))) * 86400
                + Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    private MyCustomerActivity myCustomers() throws Exception {
        return open(openCustomers(), R.id.click_my_customer, MyCustomerActivity.class);
    }

    @Test
    public void followsUpAWarnedCustomerAsAClosedDeal() throws Exception {
        MyCustomerActivity mine = myCustomers();
        // Row 1 is the warned customer 9002; its 跟进 entry opens the follow-up screen.
        rowMenu(rows(mine, 2), 1, "跟进");
        CustomerFollowActivity follow = next(mine, CustomerFollowActivity.class);
        // The customer's labels load after the screen opens, so the name is awaited before the
        // other labels are read.
        waitText(follow, R.id.customer_name, "林二");
        assertEquals("女", text(follow, R.id.customer_sex));
        assertEquals("20-30岁", text(follow, R.id.customer_age_section));
        assertEquals("二室", text(follow, R.id.layout));
        follow.findViewById(R.id.sub_follow).performClick();
        // A submit with empty content is refused before any request is made.
        toast("请输入内容");

        ((EditText) follow.findViewById(R.id.follow_content)).setText("已付定金");
        ((Spinner) follow.findViewById(R.id.spinner_genjin)).setSelection(1);
        // Gives work queued by the spinner selection its turn before the submit reads the selected
        // type.
        advance(10);
        follow.findViewById(R.id.sub_follow).performClick();
        toast("跟进成功");
        assertTrue(follow.isFinishing());
        Map<String, Object> row = customer("9002");
        // After this follow-up, 9002 is stored with state 1, follow_state 0 and level B, and the
        // type spinner's position 1 is stored as follow_type 1.
        assertEquals("1", row.get("customer_state"));
        assertEquals("0", row.get("follow_state"));
        assertEquals("B", row.get("customer_level"));
        // The follow record is linked to its customer by demandId.
        Map<String, Object> record = server.store.find("customer_follows", "demandId", "9002");
        assertEquals("已付定金", record.get("follow_content"));
        assertEquals("1", record.get("follow_type"));
    }

    @Test
    public void showsTheCustomerDetail() throws Exception {
        MyCustomerActivity mine = myCustomers();
        rowMenu(rows(mine, 2), 0, "客源详情");
        CustomerInfoActivity info = next(mine, CustomerInfoActivity.class);
        // Waiting on create_time makes sure the detail reply has been applied before the other
        // labels are read.
        waitText(info, R.id.create_time, "2026-12-01");
        assertEquals("陈一", text(info, R.id.customer_name));
        assertEquals("男", text(info, R.id.customer_sex));
        assertEquals("二手房  新房 ", text(info, R.id.customer_type));
        assertEquals("三室", text(info, R.id.layout));
        assertEquals("30-40岁", text(info, R.id.customer_age_section));
        assertEquals("李四", text(info, R.id.agent));
        assertEquals("正常跟进", text(info, R.id.state));
    }

    @Test
    public void showsTheFollowUpHistoryNewestFirst() throws Exception {
        MyCustomerActivity mine = myCustomers();
        rowMenu(rows(mine, 2), 0, "跟进详情");
        CustomerFollowInfo history = next(mine, CustomerFollowInfo.class);
        // The list's adapter is a HeaderViewListAdapter. Its wrapped adapter is read so that
        // position 0 is the newest record and not a header.
        ListView list = rows(history, 4);
        ListAdapter records = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        TextView newest = (TextView) records.getView(0, null, list).findViewById(R.id.follow_content);
        assertEquals("约周末看房", newest.getText().toString());
        // The date of each record is shown as month-day only.
        assertEquals("12-02", ((TextView) records.getView(1, null, list).findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void listsMyClosedDeals() throws Exception {
        MyCustomerSuccess deals = open(openCustomers(), R.id.click_huifu, MyCustomerSuccess.class);
        ListView list = rows(deals, 1);
        assertEquals("黄三", text(list, 0, R.id.customer_name));
        assertEquals("2026-12-10", text(list, 0, R.id.follow_time));
    }

    @Test
    public void claimsACustomerFromTheInStorePool() throws Exception {
        StoreInActivity pool = open(openCustomers(), R.id.click_wuxiao, StoreInActivity.class);
        ListView list = rows(pool, 1);
        assertEquals("吴四", text(list, 0, R.id.customer_name));
        rowMenu(list, 0, "客户领取");
        toast("领取成功");
        // The claimed customer leaves the pool, so the reloaded pool is empty.
        rows(pool, 0);
        assertEquals("0", customer("9004").get("customer_state"));
        assertEquals(AGENT, customer("9004").get("userid"));
    }

    @Test
    public void listsTheOtherStoresPool() throws Exception {
        // i runs from 1 to 20, which gives ids 9101 to 9120. With the seeded row that makes 21, so
        // the first page shows 20 and the 21st needs a second page.
        for (int i = 1; i <= 20; i++) {
            Map<String, Object> row = new HashMap<String, Object>(customer("9005"));
            row.put("demandId", "" + (9100 + i));
            row.put("create_time", "2026-01-01 10:00:00");
            server.store.rows("customers").add(row);
        }
        StoreOutActivity pool = open(openCustomers(), R.id.click_out, StoreOutActivity.class);
        ListView list = rows(pool, 20);
        assertEquals("郑五", text(list, 0, R.id.customer_name));
        assertEquals("台江门店--周七", text(list, 0, R.id.agent_store));

        // A next page that fails to load is asked for again, not skipped.
        System.setProperty(OkHttpClientManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        // Selecting the last of the 20 rows and reporting an idle scroll asks for the next page,
        // which fails against the unreachable address.
        list.setSelection(19);
        advance(100);
        pool.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The failed request is left to finish before the real address is restored.
        settle();
        System.setProperty(OkHttpClientManager.SERVER_PROPERTY, server.url());
        // A second idle scroll against the real server asks for the same page again; 21 rows show
        // it was retried rather than taken as loaded.
        pool.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        rows(list, 21);
    }

    @Test
    public void searchesMyCustomersByDemandType() throws Exception {
        MyCustomerActivity mine = myCustomers();
        rows(mine, 2);
        CustomerSearchActivity search = open(mine, R.id.head_more, CustomerSearchActivity.class);
        ((Spinner) search.findViewById(R.id.spinner_customer_type)).setSelection(2);
        advance(10);
        search.findViewById(R.id.btn_search).performClick();
        // The search screen hands its filter back to my customers, which reloads with it.
        result(mine, search);
        ListView list = rows(mine, 1);
        assertEquals("林二", text(list, 0, R.id.customer_name));
    }
}
