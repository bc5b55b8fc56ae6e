/* Stand-in for Alipay's payment SDK (com.alipay.sdk.app), a payment service that can't be reached here: only what this app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Payment: always answers unpaid (resultStatus 6001, the user left without paying). */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo, unlike Alipay's SDK, which pays that order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
