package com.lorsaren.syyjj.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.blankj.utilcode.util.SPUtils;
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
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.Observable;

/** What every job's request turns into for its listener and for EventBus. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitSubscriberTest {
    private final List<String> heard = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private HttpServer server;
    private int httpStatus;
    private String reply;
    private String ticketSeen;

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance().put("ticket", "t-1");
        EventBus.getDefault().register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ticketSeen = exchange.getRequestHeaders().getFirst("ticket");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(httpStatus, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onEvent(OtherLoginEvent event) {
        events.add(event);
    }

    private RetrofitSubscriber<ResultObBean> subscriber() {
        Context context = RuntimeEnvironment.getApplication();
        return new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean data) {
                heard.add("next " + data.isSuccess() + " " + data.getMessage());
            }

            @Override
            public void onError(int code, String msg) {
                heard.add(code + " " + msg);
            }
        }, context);
    }

    /** A request through the app's Retrofit service, answered by the local server. */
    private void send(int status, String body) throws InterruptedException {
        httpStatus = status;
        reply = body;
        LoginService service = RetrofitAPI.createOutHead("http://127.0.0.1:" + server.getAddress().getPort() + "/", LoginService.class);
        int before = heard.size() + events.size();
        RetrofitAPI.toSubscribe(service.sendCode("13800000000"), subscriber());
        for (int i = 0; i < 250 && heard.size() + events.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void replyReachesListenerWithStoredTicket() throws Exception {
        send(200, "{\"status\":200,\"message\":\"ok\"}");
        assertEquals("[next true ok]", heard.toString());
        assertEquals("t-1", ticketSeen);
        assertTrue(events.isEmpty());
    }

    @Test
    public void lostLoginReplyGoesToEventBusOnly() throws Exception {
        send(200, "{\"status\":401,\"message\":\"无法获取用户登录状态\"}");
        assertTrue(heard.isEmpty());
        assertEquals(1, events.size());
    }

    @Test
    public void otherFailureReplyReachesListener() throws Exception {
        send(200, "{\"status\":401,\"message\":\"验证码错误\"}");
        assertEquals("[next false 验证码错误]", heard.toString());
        assertTrue(events.isEmpty());
    }

    @Test
    public void httpErrorsBecomeCodeAndFixedMessage() throws Exception {
        send(401, "");
        send(404, "");
        send(503, "");
        assertEquals("[401 当前账号过期，请重新登录！, 404 连接失败, 408 内部服务器错误]", heard.toString());
    }

    @Test
    public void networkFailuresBecomeCodeAndMessage() {
        Observable.<ResultObBean>error(new SocketTimeoutException()).subscribe(subscriber());
        Observable.<ResultObBean>error(new ConnectException()).subscribe(subscriber());
        Observable.<ResultObBean>error(new SSLHandshakeException("x")).subscribe(subscriber());
        assertEquals("[400 网络超时, 400 网络异常, 441 请求失败]", heard.toString());
    }
}
