// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), a billing service that no
// registry serves and that cannot be reached here. It never takes a payment: pay() always
// answers "not paid" (status 6001), so an order is never marked paid by it.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Alipay's payment call. pay() returns the result string that util.PayResult parses.
 */
public class PayTask {

    /**
     * The answer of pay(). Package-private on purpose: only a test in this package may change it;
     * the app has no way to switch it to paid.
     */
    static String result = "resultStatus={6001};memo={支付宝支付不可用，订单未支付};result={}";

    public PayTask(Activity activity) {
    }

    /** Always the "not paid" answer; no payment is made. */
    public String pay(String orderInfo, boolean showPayLoading) {
        return result;
    }

    public String getVersion() {
        return "stand-in (no payment)";
    }
}
