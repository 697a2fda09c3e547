package com.alipay.sdk.app;

/**
 * Test helper: reads and sets the answer of the PayTask stand-in, whose field only this package
 * can reach.
 */
public class PayTaskAnswer {

    public static String get() {
        return PayTask.result;
    }

    public static void set(String answer) {
        PayTask.result = answer;
    }
}
