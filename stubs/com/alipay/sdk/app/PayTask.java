// Replaces the Alipay SDK's PayTask (com.alipay.sdk.app, not served): a billing stand-in. payV2
// reaches no payment platform; it answers the result of a payment the user did not complete
// (resultStatus 6001), so the order stays unpaid. Only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the SDK call would and answers "not paid" for any order string. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores showPayLoading, which in the SDK shows a loading dialog.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
