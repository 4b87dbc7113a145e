package com.dordabex.mvvmhabit.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dordabex.mvvmhabit.base.BaseModel;
import com.google.gson.reflect.TypeToken;
import com.milerix.cc.bean.UserBean;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import helper.PreferenceStore;

import static org.robolectric.Shadows.shadowOf;

/** A request through BaseModel, Retrofit and ResponseObserver against a loopback HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {
    HttpServer server;
    volatile String body;
    volatile String authorization;
    Object success;
    String failureMsg, failureCode;
    TokenExpiredEvent expired;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("authorization");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RetrofitClient.instance = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
        RetrofitClient.instance = null;
    }

    @Subscribe
    public void onExpired(TokenExpiredEvent event) {
        expired = event;
    }

    void request(String reply) throws InterruptedException {
        body = reply;
        new BaseModel() {
            void send() {
                sendRequest(apiService.getUserInfo(), new TypeToken<UserBean>() {
                }.getType(), new ResultCallback2<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data) {
                        success = data;
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        failureMsg = msg;
                        failureCode = code;
                    }
                });
            }
        }.send();
        for (int i = 0; i < 100 && success == null && failureCode == null && expired == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void code200GivesTypedDataAndSendsStoredToken() throws Exception {
        PreferenceStore.getInstance().putString("token", "tok-1");
        request("{\"code\":200,\"msg\":\"ok\",\"data\":{\"nickname\":\"neo\",\"uid\":9007199254740993}}");
        UserBean user = (UserBean) success;
        assertEquals("neo", user.getNickname());
        assertEquals(9007199254740993L, user.getUid());
        assertEquals("tok-1", authorization);
    }

    @Test
    public void code401PostsTokenExpiredWithoutCallback() throws Exception {
        request("{\"code\":4011,\"msg\":\"expired\",\"data\":null}");
        assertEquals(401, expired.getCode());
        assertNull(success);
        assertNull(failureCode);
    }

    @Test
    public void otherCodeFailsWithMessageAndCode() throws Exception {
        request("{\"code\":500,\"msg\":\"boom\",\"data\":null}");
        assertEquals("boom", failureMsg);
        assertEquals("500", failureCode);
    }

    @Test
    public void unparsableDataFailsWith1001() throws Exception {
        request("{\"code\":200,\"msg\":\"ok\",\"data\":\"not a user\"}");
        assertEquals("1001", failureCode);
        assertTrue(success == null);
    }
}
