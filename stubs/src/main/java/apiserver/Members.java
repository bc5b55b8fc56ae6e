/* Stand-in for the app's API server: the member centre and member orders; a tier changes only when an order is paid. */
package apiserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

class Members {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private final ApiServer server;

    Members(ApiServer server) {
        this.server = server;
        server.route("app/auth/users/center", this::center);
        server.route("app/auth/order/member/pay", this::order);
    }

    /** Where the user stands: the tier, its time, and the invitees still needed for the permanent tier. */
    private JsonObject center(ApiServer.Request request) {
        JsonObject user = request.user;
        JsonObject center = new JsonObject();
        center.add("nickname", user.get("nickname"));
        center.add("headimgurl", user.get("headimgurl"));
        center.add("memberType", user.get("memberType"));
        int invites = tier(server, 10).get("inviteCount").getAsInt();
        center.addProperty("maxInviteMemberCount", invites);
        center.addProperty("surplusInviteMemberCount", Math.max(0, invites - server.dharma.level(user, 1).size()));
        center.addProperty("startTime", user.has("startTime") ? user.get("startTime").getAsLong() : 0);
        center.addProperty("endTime", user.has("endTime") ? user.get("endTime").getAsLong() : 0);
        return center;
    }

    /** An unpaid order of the chosen tier, with what the chosen channel's SDK needs to pay it. */
    private JsonObject order(ApiServer.Request request) throws ApiServer.Failure {
        String channel = request.param("payChannel");
        if (!"WX".equals(channel) && !"ALI".equals(channel)) {
            throw new ApiServer.Failure(400, "请选择支付方式");
        }
        String businessType = request.param("businessType");
        JsonObject tier = "10".equals(businessType) || "20".equals(businessType) ? tier(server, Integer.parseInt(businessType)) : null;
        if (tier == null) {
            throw new ApiServer.Failure(400, "会员类型不正确");
        }
        String orderNo = "M" + server.newId();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.add("usersId", request.user.get("id"));
        order.addProperty("memberType", tier.get("memberType").getAsInt());
        order.addProperty("payChannel", channel);
        order.add("amount", tier.get("price"));
        order.addProperty("tradeStatus", "WAIT_BUYER_PAY");
        server.seeded("memberOrders").add(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("tradeStatus", "WAIT_BUYER_PAY");
        if ("WX".equals(channel)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WX_APP_ID");
            wx.addProperty("partnerid", "1600000000");
            wx.addProperty("prepayid", "wx" + orderNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // A random value, not the signature over these fields that WeChat Pay checks, so the
            // WeChat SDK cannot complete this payment.
            wx.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            reply.add("wxResponse", wx);
        } else {
            String content = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + tier.get("price").getAsString()
                    + "\",\"subject\":\"" + tier.get("name").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The sign is a random UUID, not the RSA2 signature Alipay checks, so Alipay cannot
            // pay this orderString.
            reply.addProperty("orderString", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + UUID.randomUUID());
        }
        return reply;
    }

    private static JsonObject tier(ApiServer server, int memberType) {
        for (JsonObject tier : server.seeded("memberTiers")) {
            if (tier.get("memberType").getAsInt() == memberType) {
                return tier;
            }
        }
        return null;
    }

    /** The user's order of that tier is paid: the tier is the user's, premium for its days from now. */
    static void paid(ApiServer server, JsonObject user, int memberType) {
        for (JsonObject order : server.seeded("memberOrders")) {
            if (order.get("usersId").equals(user.get("id")) && order.get("memberType").getAsInt() == memberType) {
                order.addProperty("tradeStatus", "TRADE_SUCCESS");
            }
        }
        JsonObject tier = tier(server, memberType);
        if (tier != null && tier.has("days")) {
            long now = System.currentTimeMillis();
            user.addProperty("startTime", now);
            user.addProperty("endTime", now + tier.get("days").getAsInt() * DAY_MS);
        }
    }
}
