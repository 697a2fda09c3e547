package com.ellefen.gelvhouse.util;

import android.text.TextUtils;

/**
 * Parses the string that Alipay's PayTask.pay returns,
 * e.g. "resultStatus={9000};memo={...};result={...}". Status "9000" is paid, "8000" is pending.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus")) {
                resultStatus = valueOf(param, "resultStatus");
            } else if (param.startsWith("result")) {
                result = valueOf(param, "result");
            }
        }
    }

    /** The text between "key={" and the last "}" of the part. */
    private static String valueOf(String param, String key) {
        String prefix = key + "={";
        int end = param.lastIndexOf("}");
        if (!param.startsWith(prefix) || end < prefix.length()) {
            return null;
        }
        return param.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
