/* Stand-in for the app's API server: the account settings: the wallet balance, a new bound mobile, cancelling the account. */
package apiserver;

import com.google.gson.JsonObject;

class Settings {
    private final ApiServer server;

    Settings(ApiServer server) {
        this.server = server;
        server.route("app/auth/account/info/wallet", request -> Wallet.withAccounts(server, wallet(server, request.user)));
        server.route("app/auth/users/upd/mobile", this::changeMobile);
        server.route("app/auth/users/cancel", request -> {
            server.accounts.users.remove(request.user.get("mobile").getAsString());
            server.signOutAll(request.user);
            return null;
        });
    }

    /** The user's wallet: the seeded one of that mobile, else a new empty one. */
    static JsonObject wallet(ApiServer server, JsonObject user) {
        for (JsonObject wallet : server.seeded("wallets")) {
            if (wallet.get("mobile").equals(user.get("mobile"))) {
                return wallet;
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.add("mobile", user.get("mobile"));
        wallet.addProperty("accountFee", 0);
        wallet.addProperty("accountEffectiveFee", 0);
        wallet.addProperty("teamFee", 0);
        server.seeded("wallets").add(wallet);
        return wallet;
    }

    /** Moves the account to the new mobile, with the code sent to it. */
    private Object changeMobile(ApiServer.Request request) throws ApiServer.Failure {
        String mobile = request.param("mobile");
        if (!request.user.get("mobile").getAsString().equals(request.param("oldMobile"))) {
            throw new ApiServer.Failure(400, "原手机号不正确");
        }
        if (server.accounts.users.containsKey(mobile)) {
            throw new ApiServer.Failure(400, "该手机号已注册");
        }
        server.accounts.useCode(mobile, request.param("code"));
        server.accounts.users.remove(request.param("oldMobile"));
        request.user.addProperty("mobile", mobile);
        request.user.addProperty("loginName", mobile);
        server.accounts.users.put(mobile, request.user);
        return null;
    }
}
