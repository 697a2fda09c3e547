/*
 * Opens the mortgage calculator from the home grid and from the 我的 menu. The first case checks a
 * full calculation; the second checks that an incomplete form is refused.
 */
package com.ellefen.gelvhouse.house;

import com.dorretra.mortgagecalculator.activity.MortgageCalculatorActivity;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The mortgage calculator, from the home grid and from the 我的 menu. */
public class MortgageTest extends HouseTestBase {

    @Test
    public void theHomeGridCalculatorGivesTheMonthlyPayment() throws Exception {
        MainTabActivity main = launch();
        grid(main, 5);
        MortgageCalculatorActivity calculator = next(main, MortgageCalculatorActivity.class);
        type(calculator, R.id.mortgage_amount, "100");
        type(calculator, R.id.mortgage_years, "30");
        calculator.findViewById(R.id.mortgage_calculate).performClick(); // at the base rate 4.9%
        // 5307.27 is the equal-instalment payment on 1,000,000 at 4.9%/12 a month over 360 months,
        // so the amount field is read in units of ten thousand.
        assertEquals("每月月供：5307.27 元", text(calculator, R.id.mortgage_monthly));
        // The total is 360 times the unrounded payment (about 5307.2672), which is why it is not
        // 5307.27 × 360 = 1910617.20.
        assertEquals("还款总额：1910616.19 元", text(calculator, R.id.mortgage_total));
    }

    @Test
    public void theMineMenuCalculatorRefusesAnEmptyField() throws Exception {
        login(CUSTOMER, PASSWORD); // the 我的 menu needs a login
        MainTabActivity main = launch();
        mineTab(main);
        mineMenu(main, "房贷计算器");
        MortgageCalculatorActivity calculator = next(main, MortgageCalculatorActivity.class);
        type(calculator, R.id.mortgage_amount, "100");
        // The years field is left empty, so the calculation is refused.
        calculator.findViewById(R.id.mortgage_calculate).performClick();
        assertEquals("请输入贷款金额、年限和利率", ShadowToast.getTextOfLatestToast());
        // No result is written when the input is refused.
        assertEquals("", text(calculator, R.id.mortgage_monthly));
    }
}
