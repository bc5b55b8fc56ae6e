package com.lorsaren.syyjj.utils;

import java.util.Map;

/**
 * 功　　能: 支付宝支付结果 (payV2 返回的 Map)
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null; a missing key does the same.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * 9000 支付成功，6001 取消，其他失败
     */
    public String getResultStatus() {
        // A String, so compare it with equals, e.g. "9000".equals(...), not as a number.
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
