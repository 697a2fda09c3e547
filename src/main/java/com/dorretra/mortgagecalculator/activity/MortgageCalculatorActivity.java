/*
 * Reads three text fields and a spinner, validates them and computes a fixed monthly payment when
 * the calculate button is tapped. The results go into three text views as two-decimal yuan
 * amounts. No state is kept between taps, since each calculation reads the fields afresh. Invalid
 * input only shows a toast and leaves the earlier results in place.
 */
package com.dorretra.mortgagecalculator.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorretra.mortgagecalculator.R;
import com.dorretra.mortgagecalculator.util.Utils;

import java.util.Locale;

/**
 * Mortgage calculator: loan amount (万元), years, and the base yearly rate scaled by the discount
 * spinner give the equal-instalment (等额本息) monthly payment, total interest and total repayment.
 */
public class MortgageCalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    // Spinner position of the unscaled base rate.
    private static final int BASE_RATE_POSITION = 6;
    private EditText amount;
    private EditText years;
    private EditText rate;
    private Spinner discount;
    private TextView monthly;
    private TextView interest;
    private TextView total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_calculator);
        ((TextView) findViewById(R.id.head_title)).setText("房贷计算器");
        findViewById(R.id.head_back).setOnClickListener(this);
        amount = (EditText) findViewById(R.id.mortgage_amount);
        years = (EditText) findViewById(R.id.mortgage_years);
        rate = (EditText) findViewById(R.id.mortgage_rate);
        discount = (Spinner) findViewById(R.id.mortgage_discount);
        discount.setSelection(BASE_RATE_POSITION);
        monthly = (TextView) findViewById(R.id.mortgage_monthly);
        interest = (TextView) findViewById(R.id.mortgage_interest);
        total = (TextView) findViewById(R.id.mortgage_total);
        findViewById(R.id.mortgage_calculate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_back) {
            finish();
        } else if (v.getId() == R.id.mortgage_calculate) {
            calculate();
        }
    }

    private void calculate() {
        String amountText = amount.getText().toString().trim();
        String yearsText = years.getText().toString().trim();
        String rateText = rate.getText().toString().trim();
        if (Utils.isNull(amountText) || Utils.isNull(yearsText) || Utils.isNull(rateText)) {
            Toast.makeText(this, "请输入贷款金额、年限和利率", Toast.LENGTH_SHORT).show();
            return;
        }
        double principal;
        int months;
        double yearRate;
        try {
            // The amount is entered in 万元, so an input of 100 becomes 1,000,000 yuan.
            principal = Double.parseDouble(amountText) * 10000;
            // Years must be a whole number: 2.5 fails parseInt and lands in the catch below.
            months = Integer.parseInt(yearsText) * 12;
            // The spinner's position, not its label, is passed to Utils.getLiLv along with the
            // entered rate.
            yearRate = Utils.getLiLv(Double.parseDouble(rateText), discount.getSelectedItemPosition());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入正确的数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // A zero or negative amount or term is rejected, which also keeps the later division by
        // months away from zero.
        if (principal <= 0 || months <= 0) {
            Toast.makeText(this, "请输入正确的数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Turns percent per year into a fraction per month: 4.9 gives 0.049 / 12, about 0.004083.
        double r = yearRate / 100 / 12;
        double payment;
        // With a zero rate f would be 1 and f - 1 zero, so the principal is instead split evenly
        // over the months.
        if (r == 0) {
            payment = principal / months;
        } else {
            double f = Math.pow(1 + r, months);
            // Equal-instalment formula P·r·f/(f−1) with f = (1+r)^n: 1,000,000 yuan at 4.9% over
            // 30 years (n = 360) gives about 5307.27 per month.
            payment = principal * r * f / (f - 1);
        }
        // Total repaid is the payment times the months, about 1,910,617 in that example, so the
        // interest shown is about 910,617.
        double sum = payment * months;
        monthly.setText(String.format(Locale.CHINA, "每月月供：%.2f 元", payment));
        interest.setText(String.format(Locale.CHINA, "支付利息：%.2f 元", sum - principal));
        total.setText(String.format(Locale.CHINA, "还款总额：%.2f 元", sum));
    }
}
