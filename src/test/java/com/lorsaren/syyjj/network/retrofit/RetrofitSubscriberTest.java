package com.lorsaren.syyjj.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.api.RetrofitAPI;
import com.lorsaren.syyjj.api.service.LoginService;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.OtherLoginEvent;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.Observable;

/** What every job's request turns into for its listener and for EventBus. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitSubscriberTest {
    private OtherLoginEvent lostLogin;
    private HttpServer server;
    private int httpStatus;
    private String reply;
    private String ticketSeen;

    @Before
    public void setUp() throws Exception {
        // Stored so the ticket-header check can confirm the app sends the saved ticket on each
        // request.
        SPUtils.getInstance().put("ticket", "t-1");
        EventBus.getDefault().register(this);
        // Port 0 takes any free port; send() reads the chosen one back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Keeps the ticket header of the latest request for the assertions.
            ticketSeen = exchange.getRequestHeaders().getFirst("ticket");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // An empty reply gives length 0, which HttpServer sends as a chunked body with nothing
            // in it.
            exchange.sendResponseHeaders(httpStatus, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Without this, each finished test instance stays registered on the shared default bus and
        // keeps receiving OtherLoginEvent.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onEvent(OtherLoginEvent event) {
        lostLogin = event;
    }

    /** A request through the app's Retrofit service, answered by the local server. */
    private Reply<ResultObBean> send(int status, String body) throws InterruptedException {
        httpStatus = status;
        reply = body;
        Reply<ResultObBean> heard = new Reply<>();
        // Retrofit needs the base URL to end in "/".
        LoginService service = RetrofitAPI.createOutHead("http://127.0.0.1:" + server.getAddress().getPort() + "/", LoginService.class);
        RetrofitAPI.toSubscribe(service.sendCode("13800000000"), heard.subscriber());
        // Stops on any of three outcomes: data, an error message, or a lost-login event, which
        // leaves the listener with neither.
        Reply.idleUntil(() -> heard.data != null || heard.message != null || lostLogin != null);
        return heard;
    }

    private static String error(Reply<?> heard) {
        return heard.code + " " + heard.message;
    }

    @Test
    public void failureReplyReachesListenerWithStoredTicket() throws Exception {
        // HTTP 200 with status 401 in the body still arrives as data, with isSuccess() false.
        ResultObBean data = send(200, "{\"status\":401,\"message\":\"验证码错误\"}").data;
        assertFalse(data.isSuccess());
        assertEquals("验证码错误", data.getMessage());
        assertEquals("t-1", ticketSeen);
        assertNull(lostLogin);
    }

    @Test
    public void lostLoginReplyGoesToEventBusOnly() throws Exception {
        // Same HTTP and body status as the failure case; only the message differs, and this one
        // goes to EventBus instead of the listener.
        Reply<ResultObBean> heard = send(200, "{\"status\":401,\"message\":\"无法获取用户登录状态\"}");
        assertEquals(401, lostLogin.getCode());
        assertNull(heard.data);
    }

    @Test
    public void httpErrorsBecomeCodeAndFixedMessage() throws Exception {
        assertEquals("401 当前账号过期，请重新登录！", error(send(401, "")));
        assertEquals("404 连接失败", error(send(404, "")));
        // A 503 comes out as code 408 with the server-error text, not as its own status.
        assertEquals("408 内部服务器错误", error(send(503, "")));
    }

    @Test
    public void networkFailuresBecomeCodeAndMessage() {
        Reply<ResultObBean> timeout = new Reply<>();
        Reply<ResultObBean> refused = new Reply<>();
        Reply<ResultObBean> badCertificate = new Reply<>();
        // Observable.error with no scheduler calls the subscriber at once on this thread, so the
        // assertions need no idling.
        Observable.<ResultObBean>error(new SocketTimeoutException()).subscribe(timeout.subscriber());
        Observable.<ResultObBean>error(new ConnectException()).subscribe(refused.subscriber());
        Observable.<ResultObBean>error(new SSLHandshakeException("x")).subscribe(badCertificate.subscriber());
        assertEquals("400 网络超时", error(timeout));
        assertEquals("400 网络异常", error(refused));
        assertEquals("441 请求失败", error(badCertificate));
    }
}
