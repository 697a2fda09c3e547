/*
 * Follows the agent's 资金管理 screens for one seeded month: the month list row, the month picked in
 * the date dialog, the statistics screen and the breakdown screen with its tabbed lists. The
 * figures trace back to two deals. The sale's fees of 24000 at a rate of 0.3 give 7200, and the
 * shared rent's fees of 3600 at 0.1 give 360, so the month's commission is 7560. The two empty
 * shadow classes are registered in @Config so that TabHost runs its own code and the breakdown
 * screen has real tab views to style.
 */
package com.ellefen.gelvhouse.trade;

import android.support.v4.app.FragmentTabHost;
import android.widget.ListView;
import android.widget.TabHost;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.manager.FundManagementItemDetailActivity;
import com.ellefen.gelvhouse.ui.manager.FundMangermentMoreDetailActivity;
import com.ellefen.gelvhouse.ui.manager.FundMmanagementActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import static org.junit.Assert.assertEquals;

/**
 * 我的 → 资金管理, a month, its statistics and the breakdown by deal. October 2026
 * holds the agent's sale of 1006 (fees 24000, 25500 with the service fees, rate 0.3) and another
 * agent's rent of the agent's listing 2003 (fees 3600, share rate 0.1).
 * Robolectric's own TabHost shadow adds no tab views, which the breakdown screen styles; the two
 * empty shadows below leave TabHost to Android's code.
 */
@Config(shadows = {CommissionTest.AndroidTabHost.class, CommissionTest.AndroidTabSpec.class})
public class CommissionTest extends TradeTestBase {

    // Declares no methods, so TabHost's own methods run instead of Robolectric's shadow of them.
    @Implements(TabHost.class)
    public static class AndroidTabHost extends ShadowViewGroup {
    }

    // Also declares nothing, so TabSpec's own code runs.
    @Implements(TabHost.TabSpec.class)
    public static class AndroidTabSpec {
    }

    @Test
    public void aMonthsCommissionBreaksDownIntoSaleRentAndSharedDeals() throws Exception {
        main = agentMenu();
        FundMmanagementActivity fund = menu("资金管理", FundMmanagementActivity.class);
        ListView months = (ListView) fund.findViewById(R.id.listView);
        // rowOf waits for the row, since the month list loads after the screen opens.
        int row = rowOf(months, R.id.fund_month, "2026-10");
        assertEquals("福房地产-鼓楼门店", text(months, row, R.id.fund_store));
        // Achievement 25500 is the sale's fees of 24000 plus its service fees; commission 7560 is
        // 7200 from the sale plus 360 from the shared rent.
        assertEquals("业绩：25500.0元", text(months, row, R.id.fund_achievement));
        assertEquals("提成：7560.0元", text(months, row, R.id.fund_commission));

        // Months count from 0, so 9 picks the tenth month, and the list narrows to that month's
        // single row.
        pickDate(fund, R.id.LL_time, 2026, 9, 1);
        assertEquals("2026-10", text(fund, R.id.month));
        assertEquals("2026-10", text(rows(months, 1), 0, R.id.fund_month));

        // Position 0 is the month just picked, the only row left.
        months.performItemClick(null, 0, 0);
        FundManagementItemDetailActivity month = next(fund, FundManagementItemDetailActivity.class);
        // waitText holds off until the statistics arrive; the other fields are read only after
        // that.
        waitText(month, R.id.total_commission, "￥ 7560.0");
        assertEquals("2026-10业绩统计", text(month, R.id.month));
        assertEquals("￥ 25500.0", text(month, R.id.secondhouse_achievement));
        assertEquals("1", text(month, R.id.secondhouse_ordernum));
        assertEquals("￥ 24000.0", text(month, R.id.secondhouse_commission));
        assertEquals("￥ 7200.0", text(month, R.id.secondhouse_order_commission));
        // The rent was closed by another agent, so the agent's own rent commission is 0 and its
        // 360 shows only as a shared commission.
        assertEquals("￥ 0.0", text(month, R.id.renthouse_order_commission));
        assertEquals("￥ 360.0", text(month, R.id.share_commission));

        FundMangermentMoreDetailActivity detail = open(month, R.id.btn_more_detail, FundMangermentMoreDetailActivity.class);
        waitText(detail, R.id.secondhouse_ordernum, "二手房1单");
        // The sale rate of 0.3 is shown as 30.0%.
        assertEquals("提成30.0%", text(detail, R.id.secondhouse_ratio));
        assertEquals("租房0单", text(detail, R.id.renthouse_ordernum));
        assertEquals("租房1单", text(detail, R.id.share_renthouse_ordernum));
        assertEquals("360.0元", text(detail, R.id.share_renthouse_order_commission));

        // The first tab's fragment is found by its tag and must list the single sale.
        ListView sales = rows(detail.getSupportFragmentManager().findFragmentByTag("二手房"), 1);
        assertEquals("1006", text(sales, 0, R.id.houseid));
        assertEquals("7200.0", text(sales, 0, R.id.commission));
        ((FragmentTabHost) detail.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // Switching to tab 2 attaches the 共享 fragment; idle() lets that happen before the fragment
        // is looked up by its tag.
        idle();
        ListView shared = rows(detail.getSupportFragmentManager().findFragmentByTag("共享"), 1);
        assertEquals("共享租房提成", text(shared, 0, R.id.commission_type));
        assertEquals("360.0", text(shared, 0, R.id.commission));
        assertEquals("仓山门店-孙八", text(shared, 0, R.id.trade_realname));
        assertEquals("鼓楼门店-李四", text(shared, 0, R.id.issued_realname));
    }
}
