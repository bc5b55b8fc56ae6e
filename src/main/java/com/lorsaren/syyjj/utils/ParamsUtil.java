package com.lorsaren.syyjj.utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功　　能: 接口请求体 (JSON)；参数按调用方的顺序与含义
 */
public class ParamsUtil {

    /**
     * Gson leaves out map entries whose value is null, so a null argument drops its key instead of
     * sending null. HashMap gives no key order.
     */
    private static RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    //手机验证码登陆
    public static RequestBody login(String mobile, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", mobile);
        params.put("code", code);
        return json(params);
    }

    //修改绑定手机号
    public static RequestBody changeMobile(String oldMobile, String mobile, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldMobile", oldMobile);
        params.put("mobile", mobile);
        params.put("code", code);
        return json(params);
    }

    //注册app (the caller's client id is not passed on)
    public static RequestBody clientRegister() {
        // Always sends an empty object, "{}".
        return json(new HashMap<>());
    }

    //论坛点赞
    public static RequestBody postDetailThumb(String postId) {
        Map<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        return json(params);
    }

    //课程点赞；也用于删除论坛
    public static RequestBody courseThumb(String id) {
        Map<String, Object> params = new HashMap<>();
        // The key is the generic "id", so the same body serves both calls named above.
        params.put("id", id);
        return json(params);
    }

    //收藏/取消收藏
    public static RequestBody docCollect(String businessId, String businessType) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        params.put("businessType", businessType);
        return json(params);
    }

    //评论发布
    public static RequestBody commentInsert(String businessId, int businessType, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        // An int, so it is sent as a JSON number, e.g. "businessType":2, while docCollect sends
        // its type as a string.
        params.put("businessType", businessType);
        params.put("content", content);
        return json(params);
    }

    //编辑个人资料
    public static RequestBody editInfo(String nickname, String headimgurl, String areaCode, String industryIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("headimgurl", headimgurl);
        params.put("areaCode", areaCode);
        // Passed through as one string; this method does not join or split it.
        params.put("industryIds", industryIds);
        return json(params);
    }

    //用户认证提交
    public static RequestBody authDo(String usersName, String companyName, String vocationId, String authAnnex) {
        Map<String, Object> params = new HashMap<>();
        params.put("usersName", usersName);
        params.put("companyName", companyName);
        params.put("vocationId", vocationId);
        params.put("authAnnex", authAnnex);
        return json(params);
    }

    //课程学习记录: studyStatus "10" 开始学习, "20" 学习完成
    public static RequestBody courseStudy(String courseId, String studyStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("studyStatus", studyStatus);
        return json(params);
    }

    //提现申请
    public static RequestBody withdrawalsSubmit(String accountWithdrawalsBankId, String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountWithdrawalsBankId", accountWithdrawalsBankId);
        // Sent as a JSON string, not a number; formatting the amount is up to the caller.
        params.put("amount", amount);
        return json(params);
    }

    //会员支付: payChannel "WX"/"ALI", businessType "10" 永久会员 / "20" 高级会员
    public static RequestBody memberPay(String payChannel, String businessType) {
        Map<String, Object> params = new HashMap<>();
        params.put("payChannel", payChannel);
        params.put("businessType", businessType);
        return json(params);
    }
}
