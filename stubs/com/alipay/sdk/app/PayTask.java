/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by any registry). Alipay's
 * app and server can't be reached here, so every payment answers unpaid: resultStatus 6001 (the
 * payment did not go through; callers treat only 9000 as paid and 8000 as pending). Only a test's
 * own call to setTestResult can make it answer otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID_STATUS = "6001";
    private static final String UNPAID_MEMO = "支付宝支付在此不可用，未支付 (Alipay is not available here: not paid)";

    private static volatile String testStatus;
    private static volatile String testResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the status (e.g. "9000") and result text that later payments answer;
     * null status goes back to answering unpaid.
     */
    public static void setTestResult(String resultStatus, String result) {
        testStatus = resultStatus;
        testResult = result;
    }

    /** Pays the order: answers a map with resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored. The SDK's payV2 blocks while Alipay runs;
        // this one answers at once.
        Map<String, String> answer = new HashMap<>();
        String status = testStatus;
        if (status == null) {
            answer.put("resultStatus", UNPAID_STATUS);
            answer.put("memo", UNPAID_MEMO);
            answer.put("result", "");
        } else {
            answer.put("resultStatus", status);
            answer.put("memo", "");
            answer.put("result", testResult == null ? "" : testResult);
        }
        return answer;
    }

    /** Pays the order: answers "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + answer.get("resultStatus") + "};memo={" + answer.get("memo")
                + "};result={" + answer.get("result") + "}";
    }
}
