/* Stand-in for the app's API server, for Aliyun OSS and its public file host: in memory, seeded from seed.json (see README, "Stand-ins"). */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on ports 80 and 443 of the address the hosts file in stubs/ gives the app's hosts (127.0.0.1). The Host
 * header picks the API, OSS or the public file host. API replies are {status, message, result}; every app/auth/...
 * path needs a valid ticket header.
 */
public class ApiServer {
    public static final String NOT_LOGGED_IN = "无法获取用户登录状态";
    private static final String OSS_HOST = ".oss-cn-hangzhou.aliyuncs.com";
    /** The public file host the app builds upload addresses on: http://files.example/<objectKey>. */
    private static final String FILES_HOST = "files.example";
    private static ApiServer running;

    final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private int nextId = 1000;
    final Accounts accounts;
    final Social social;
    Dharma dharma;

    /** One API path: answers the result that goes into the reply wrapper. */
    public interface Route {
        Object answer(Request request) throws Failure;
    }

    /** A refused request: status and message go back in the wrapper. */
    public static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }

        Failure(String message) {
            this(500, message);
        }
    }

    /** A reply sent as it is, without the wrapper. */
    static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    public static class Request {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        /** The body when it is a JSON array. */
        JsonArray list = new JsonArray();
        String ticket;
        JsonObject user;

        String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        int intParam(String name, int otherwise) {
            String value = param(name);
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        }
    }

    ApiServer() {
        seed = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = new Accounts(this);
        social = new Social(this);
        new Settings(this);
        new Projects(this);
        new Arena(this);
        new Reports(this);
        new DharmaPractice(this);
        dharma = new Dharma(this);
        new Learn(this);
        new Members(this);
        new Search(this, new Feed(this));
        new Wallet(this);
        new Profile(this);
        new Messages(this);
        new Contacts(this);
    }

    /** The SMS code last sent to that mobile, as its owner reads it off the phone. */
    public String smsCode(String mobile) {
        return accounts.smsCode(mobile);
    }

    /** Pays a member order of that tier (0, 10, 20) for the user of that mobile: only a test calls it. */
    public synchronized void payMembership(String mobile, int memberType) {
        accounts.users.get(mobile).addProperty("memberType", memberType);
        Members.paid(this, accounts.users.get(mobile), memberType);
    }

    /** The id of an item's owner: its usersId, or the id of the user with its usersMobile. */
    synchronized String ownerId(JsonObject item) {
        if (item.has("usersId")) {
            return item.get("usersId").getAsString();
        }
        JsonObject user = accounts.users.get(item.get("usersMobile").getAsString());
        return user == null ? "" : user.get("id").getAsString();
    }

    /** The certification audit's answer (20 passed, 30 rejected with the remarks) for the user of that mobile: only a test calls it. */
    public synchronized void audit(String mobile, int auditStatus, String remarks) {
        JsonObject auth = accounts.users.get(mobile).getAsJsonObject("auth");
        auth.addProperty("auditStatus", auditStatus);
        auth.addProperty("auditRemarks", remarks);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    synchronized void signIn(String ticket, JsonObject user) {
        sessions.put(ticket, user);
    }

    synchronized void signOut(String ticket) {
        sessions.remove(ticket);
    }

    synchronized void signOutAll(JsonObject user) {
        sessions.values().removeIf(each -> each == user);
    }

    /** Starts the server once per JVM and answers it. */
    public static synchronized ApiServer start() throws Exception {
        if (running == null) {
            ApiServer server = new ApiServer();
            // Listens where the hosts file points the app's hosts
            InetAddress address = InetAddress.getByName("api.app.example");
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            for (HttpServer each : new HttpServer[]{http, https}) {
                each.createContext("/", server::handle);
                each.setExecutor(Executors.newCachedThreadPool());
                each.start();
            }
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("API stand-in serving on 127.0.0.1:80 and :443");
    }

    /** The key pair made at build time (stubs/pom.xml, keytool). */
    private static SSLContext tls() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = "stubpass".toCharArray();
        try (InputStream in = ApiServer.class.getResourceAsStream("tls.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            if (host.endsWith(OSS_HOST)) {
                oss(exchange, host.substring(0, host.length() - OSS_HOST.length()));
            } else if (host.equals(FILES_HOST)) {
                file(exchange);
            } else {
                api(exchange);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String text = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            request.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (text.startsWith("[")) {
            request.list = JsonParser.parseString(text).getAsJsonArray();
        }
        request.ticket = exchange.getRequestHeaders().getFirst("ticket");
        JsonObject reply = new JsonObject();
        Object result = null;
        Route route = routes.get(path);
        synchronized (this) {
            request.user = request.ticket == null ? null : sessions.get(request.ticket);
            try {
                if (route == null) {
                    throw new Failure(404, "请求无效");
                }
                if (path.startsWith("app/auth/") && request.user == null) {
                    throw new Failure(401, NOT_LOGGED_IN);
                }
                result = route.answer(request);
                reply.addProperty("status", 200);
                reply.addProperty("message", "操作成功");
            } catch (Failure failure) {
                reply.addProperty("status", failure.status);
                reply.addProperty("message", failure.getMessage());
            }
        }
        Gson gson = new Gson();
        if (result instanceof Raw) {
            sendJson(exchange, gson.toJson(((Raw) result).body));
            return;
        }
        if (result != null) {
            reply.add("result", gson.toJsonTree(result));
        }
        sendJson(exchange, gson.toJson(reply));
    }

    /** OSS: PUT stores an object under its bucket and key, GET serves it (seed images come from resources). */
    private void oss(HttpExchange exchange, String bucket) throws IOException {
        String name = bucket + exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        // Any PUT or POST is stored without checking the request signature, unlike Aliyun OSS,
        // which refuses a write not signed with valid credentials. A POST body is kept whole, not
        // read as a form upload.
        if ("PUT".equals(method) || "POST".equals(method)) {
            byte[] data = read(exchange.getRequestBody());
            synchronized (this) {
                objects.put(name, data);
            }
            // The ETag is the content's Arrays.hashCode in hex. OSS gives the MD5 of the content
            // for a simple upload instead.
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
            send(exchange, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (this) {
            data = objects.get(name);
        }
        if (data == null) {
            InputStream in = ApiServer.class.getResourceAsStream("oss/" + name);
            data = in == null ? null : read(in);
        }
        if (data == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            // The type comes only from a .png name, while OSS serves the Content-Type given at
            // upload.
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", data);
        }
    }

    /** The public file host: an uploaded object by its key, in whichever bucket it was put. */
    private void file(HttpExchange exchange) throws IOException {
        byte[] data = null;
        synchronized (this) {
            for (Map.Entry<String, byte[]> object : objects.entrySet()) {
                if (object.getKey().substring(object.getKey().indexOf('/')).equals(exchange.getRequestURI().getPath())) {
                    data = object.getValue();
                }
            }
        }
        if (data == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", data);
        }
    }

    /** One page of items, by the request's page (from 1) and pageSize, as ResultEntity reads it. */
    static JsonObject page(Request request, List<? extends JsonElement> items) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("pageSize", 10));
        JsonArray dataList = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            dataList.add(items.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("dataList", dataList);
        return result;
    }

    /** The live collection of that name (projects, posts...), first filled from the seed's array. */
    synchronized List<JsonObject> seeded(String name) {
        return collections.computeIfAbsent(name, key -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement each : seed.getAsJsonArray(key)) {
                items.add(each.getAsJsonObject());
            }
            return items;
        });
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
