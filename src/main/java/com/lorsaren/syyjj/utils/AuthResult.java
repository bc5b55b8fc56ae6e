package com.lorsaren.syyjj.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 功　　能: 支付宝授权结果 (authV2 返回的 Map)；result 形如
 * success="true"&auth_code="xxx"&result_code="200"&...
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 是否去掉 result 中各值两边的引号/括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("auth_code=")) {
                authCode = removeBrackets(pair.substring("auth_code=".length()), removeBrackets);
            } else if (pair.startsWith("result_code=")) {
                resultCode = removeBrackets(pair.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private String removeBrackets(String value, boolean remove) {
        if (remove && !TextUtils.isEmpty(value)) {
            if (value.startsWith("\"") || value.startsWith("{")) {
                value = value.substring(1);
            }
            if (value.endsWith("\"") || value.endsWith("}")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    /**
     * 9000 授权成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * 200 业务成功
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
