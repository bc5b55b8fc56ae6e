/* Stand-in for the app's API server: the SMS gateway, login, sessions, users and their chat accounts, OSS credentials and the plain lists. */
package apiserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Accounts {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    /** users by mobile */
    final Map<String, JsonObject> users = new HashMap<>();

    Accounts(ApiServer server) {
        this.server = server;
        server.route("sys/sms/sendcode", this::sendCode);
        server.route("app/users/mobile/login", this::login);
        server.route("app/users/loginout", request -> {
            server.signOut(request.ticket);
            return null;
        });
        server.route("app/auth/users/index", request -> request.user);
        server.route("app/auth/message/im/login", request -> chatAccount(request.user));
        server.route("app/auth/system/sts/oss", request -> new ApiServer.Raw(credentials()));
        server.route("sys/industry/list", request -> server.seed.get("industries"));
        server.route("sys/area/list", request -> server.seed.get("areas"));
        server.route("app/users/vocation/list", request -> server.seed.get("vocations"));
        server.route("app/doc/banner/list", request -> server.seeded("banners").stream()
                .filter(banner -> banner.get("classifyId").getAsString().equals(request.param("classifyId")))
                .toArray());
    }

    /** The SMS gateway: a 6-digit code per mobile, printed to the server's log. */
    private Object sendCode(ApiServer.Request request) throws ApiServer.Failure {
        String mobile = request.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiServer.Failure(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        codeExpiry.put(mobile, System.currentTimeMillis() + CODE_LIFETIME_MS);
        // The code only goes to standard output, and no text message is sent. Tests read it
        // through smsCode.
        System.out.println("[sms] code for " + mobile + ": " + code);
        return null;
    }

    String smsCode(String mobile) {
        synchronized (server) {
            return codes.get(mobile);
        }
    }

    /** Takes the code last sent to that mobile, if it is the one given and still fresh. */
    void useCode(String mobile, String given) throws ApiServer.Failure {
        String code = codes.get(mobile);
        if (code == null || codeExpiry.get(mobile) < System.currentTimeMillis()) {
            throw new ApiServer.Failure(400, "验证码已失效，请重新获取");
        }
        if (!code.equals(given)) {
            throw new ApiServer.Failure(400, "验证码错误");
        }
        codes.remove(mobile);
    }

    private Object login(ApiServer.Request request) throws ApiServer.Failure {
        String mobile = request.param("loginName");
        useCode(mobile, request.param("code"));
        JsonObject user = users.computeIfAbsent(mobile, this::newUser);
        String ticket = UUID.randomUUID().toString();
        server.signIn(ticket, user);
        JsonObject reply = user.deepCopy();
        reply.addProperty("ticket", ticket);
        return reply;
    }

    private JsonObject newUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", server.newId());
        user.addProperty("loginName", mobile);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("headimgurl", server.seed.get("defaultHead").getAsString());
        user.addProperty("inviteCode", Long.toString(random.nextInt(Integer.MAX_VALUE), 36).toUpperCase());
        user.addProperty("memberType", 0);
        user.addProperty("isDharmaUser", 0);
        return user;
    }

    /** The user's chat account: named by the user's id, with a password made from it. */
    private static JsonObject chatAccount(JsonObject user) {
        JsonObject account = new JsonObject();
        account.add("username", user.get("id"));
        account.addProperty("password", UUID.nameUUIDFromBytes(("im:" + user.get("id").getAsString()).getBytes(StandardCharsets.UTF_8)).toString());
        return account;
    }

    /** Temporary OSS credentials (the OSS stand-in takes any). */
    private JsonObject credentials() {
        JsonObject sts = new JsonObject();
        sts.addProperty("statusCode", "200");
        sts.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        sts.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        sts.addProperty("securityToken", UUID.randomUUID().toString());
        sts.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
        return sts;
    }
}
