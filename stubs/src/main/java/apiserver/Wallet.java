/* Stand-in for the app's API server: the wallet's bound accounts (WeChat, Alipay), withdrawals and income records. */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Wallet {
    private static final int WECHAT = 20;
    private static final int ALIPAY = 30;

    private final ApiServer server;

    Wallet(ApiServer server) {
        this.server = server;
        server.route("app/auth/account/withdrawals/list", request -> ApiServer.page(request, mine("withdrawals", request.user)));
        server.route("app/auth/account/withdrawals/submit", this::withdraw);
        server.route("app/auth/account/record/list", request -> ApiServer.page(request, mine("incomeRecords", request.user)));
        server.route("app/auth/oauth/alipay/sign", request -> {
            JsonObject sign = new JsonObject();
            sign.addProperty("authInfo", "apiname=com.alipay.account.auth&app_id=2021000000000000&method=alipay.open.auth.sdk.code.get"
                    + "&target_id=" + request.user.get("id").getAsString() + "&sign_type=RSA2");
            return sign;
        });
        server.route("app/auth/oauth/alipay/token", request -> bind(request, ALIPAY, "支付宝用户"));
        server.route("app/auth/oauth/weixin/token", request -> bind(request, WECHAT, "微信用户"));
    }

    /** A copy of the wallet with the user's bound accounts: one row each for WeChat and Alipay, bound or not. */
    static JsonObject withAccounts(ApiServer server, JsonObject wallet) {
        JsonObject reply = wallet.deepCopy();
        JsonArray bankList = new JsonArray();
        for (int type : new int[]{WECHAT, ALIPAY}) {
            JsonObject account = account(server, wallet, type);
            if (account == null) {
                account = new JsonObject();
                account.addProperty("bankType", type);
                account.addProperty("bindingStatus", 0);
            }
            bankList.add(account);
        }
        reply.add("bankList", bankList);
        return reply;
    }

    private static JsonObject account(ApiServer server, JsonObject owner, int type) {
        for (JsonObject account : server.seeded("walletAccounts")) {
            if (account.get("mobile").equals(owner.get("mobile")) && account.get("bankType").getAsInt() == type) {
                return account;
            }
        }
        return null;
    }

    /** The user's items of that collection, newest first as seeded. */
    private List<JsonObject> mine(String name, JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : server.seeded(name)) {
            if (item.get("mobile").equals(user.get("mobile"))) {
                items.add(item);
            }
        }
        return items;
    }

    /** Binds the account the code was issued for. */
    private Object bind(ApiServer.Request request, int type, String nickName) throws ApiServer.Failure {
        if (request.param("code") == null || request.param("code").isEmpty()) {
            throw new ApiServer.Failure(400, "授权码不能为空");
        }
        JsonObject account = account(server, request.user, type);
        if (account == null) {
            account = new JsonObject();
            account.add("mobile", request.user.get("mobile"));
            account.addProperty("id", server.newId());
            account.addProperty("bankType", type);
            server.seeded("walletAccounts").add(account);
        }
        account.addProperty("bindingStatus", 1);
        account.addProperty("nickName", nickName);
        return null;
    }

    /** Withdraws to one of the user's bound accounts: more than zero, never more than the withdrawable balance. */
    private Object withdraw(ApiServer.Request request) throws ApiServer.Failure {
        JsonObject wallet = Settings.wallet(server, request.user);
        JsonObject bank = null;
        for (JsonObject account : server.seeded("walletAccounts")) {
            if (account.get("mobile").equals(request.user.get("mobile")) && account.get("id").getAsString().equals(request.param("accountWithdrawalsBankId"))
                    && account.get("bindingStatus").getAsInt() == 1) {
                bank = account;
            }
        }
        if (bank == null) {
            throw new ApiServer.Failure(400, "请先绑定提现账户");
        }
        double amount;
        try {
            amount = Double.parseDouble(request.param("amount"));
        } catch (NumberFormatException e) {
            throw new ApiServer.Failure(400, "提现金额不正确");
        }
        if (!(amount > 0)) {
            throw new ApiServer.Failure(400, "提现金额必须大于0");
        }
        double balance = wallet.get("accountEffectiveFee").getAsDouble();
        if (amount > balance) {
            throw new ApiServer.Failure(400, "提现金额不能大于可提现余额");
        }
        wallet.addProperty("accountEffectiveFee", balance - amount);
        wallet.addProperty("accountFee", wallet.get("accountFee").getAsDouble() - amount);
        JsonObject withdrawal = new JsonObject();
        withdrawal.add("mobile", request.user.get("mobile"));
        withdrawal.addProperty("id", server.newId());
        withdrawal.addProperty("transactionNo", "TX" + System.currentTimeMillis());
        withdrawal.addProperty("extractFee", amount);
        withdrawal.addProperty("auditStatus", 10);
        withdrawal.addProperty("auditStatusStr", "审核中");
        withdrawal.addProperty("createTime", System.currentTimeMillis());
        withdrawal.add("bankType", bank.get("bankType"));
        withdrawal.addProperty("bankTypeStr", bank.get("bankType").getAsInt() == ALIPAY ? "支付宝" : "微信");
        server.seeded("withdrawals").add(0, withdrawal);
        return null;
    }
}
