/*
 * Shared test support (helper "start", issue 4): runs the backend replacement (stubs/server
 * ApiServer) in-process on a free port of 127.0.0.1, points the app's own API domain setting at it
 * (UserEntity.setAppDomain, the value ChangeApiActivity stores and GlobalConfiguration reads when
 * the app's Retrofit is built), and logs a partner in the way LoginPresenter does: the token of
 * login/login goes to UserEntity.setToken, the partner/info answer (with its expandData) to
 * UserEntity.setUser.
 *
 * Use inside a Robolectric test (the manifest's application exists then):
 *   TestBackend backend = TestBackend.start();      // in @Before
 *   backend.loginSeededUser();                      // only for jobs that need a logged-in user
 *   ... Robolectric.buildActivity(XActivity.class).setup(); Ui.waitFor(() -> ...);
 *   backend.called("path/x"); backend.count("path/x"); // what the app has called so far
 *   backend.stop();                                 // in @After
 */
package com.melridor.pos_cat.testing;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melridor.pos_cat.app.base.UserEntity;

import java.io.IOException;

import app.util.SignUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

public final class TestBackend {

    /** The partner that stubs/server/data.json seeds. */
    public static final String SEEDED_MOBILE = "13800000000";
    public static final String SEEDED_PASSWORD = "abc12345";

    public final ApiServer server;
    /** http://127.0.0.1:PORT/ */
    public final String baseUrl;

    private TestBackend(ApiServer server, String baseUrl) {
        this.server = server;
        this.baseUrl = baseUrl;
    }

    /**
     * Starts a fresh server (fresh state from data.json) and sets the app's API domain (and the IMAGE
     * upload host's, UserEntity.setImageDomain) to it. The
     * app's preference stores start empty too: utilcode's SPUtils keeps each store it opened in a
     * static map, which outlives the test's application, so a user logged in by an earlier test
     * would still be logged in; the map is emptied so the stores are opened again in this test's
     * application.
     */
    public static TestBackend start() {
        forgetPreferenceStores();
        forgetTaps();
        forgetSubscribers();
        try {
            ApiServer server = new ApiServer();
            String base = server.start(0);
            UserEntity.setAppDomain(base);
            UserEntity.setImageDomain(base);
            return new TestBackend(server, base);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server replacement", e);
        }
    }

    private static void forgetPreferenceStores() {
        try {
            java.lang.reflect.Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            stores.setAccessible(true);
            ((java.util.Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset utilcode's SPUtils stores", e);
        }
    }

    /**
     * Each test is a fresh start of the app, but two guards against double taps keep static state
     * across tests: ButterKnife's click debounce (re-armed by a main-looper task that a test may end
     * before) and ThrottleGuard's recent taps (kept for a second of real time).
     */
    private static void forgetTaps() {
        try {
            java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            java.lang.reflect.Field taps = app.util.ThrottleGuard.class.getDeclaredField("throttleEntries");
            taps.setAccessible(true);
            ((java.util.List<?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the tap guards", e);
        }
    }

    /**
     * The screens of an earlier test stay registered on the app's two event buses (both static);
     * each test starts with buses that hold none of them.
     */
    private static void forgetSubscribers() {
        try {
            java.lang.reflect.Field targets = org.simple.eventbus.EventBus.class.getDeclaredField("targets");
            targets.setAccessible(true);
            ((java.util.List<?>) targets.get(org.simple.eventbus.EventBus.getDefault())).clear();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the event buses", e);
        }
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }

    /** Whether the app has called a path starting with the given one (e.g. "merchant/save"). */
    public boolean called(String path) {
        return server.calls().stream().anyMatch(c -> c.startsWith(path));
    }

    /** How many calls the app has made to paths starting with the given one. */
    public long count(String path) {
        return server.calls().stream().filter(c -> c.startsWith(path)).count();
    }

    /** Holds the replies to a path until the returned latch is counted down; each then answers a refusal. */
    public java.util.concurrent.CountDownLatch hold(String path) {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        server.register(path, c -> {
            try {
                release.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return ApiServer.Reply.fail("网络繁忙");
        });
        return release;
    }

    /** Logs the seeded partner in; see login. */
    public String loginSeededUser() {
        return login(SEEDED_MOBILE, SEEDED_PASSWORD);
    }

    /**
     * Logs a partner in against the server and stores the result as LoginPresenter does
     * (UserEntity.setToken, then UserEntity.setUser with its expand data). Returns the token.
     */
    public String login(String mobile, String password) {
        JsonObject login = post("login/login", new FormBody.Builder()
                .add("mobile", mobile)
                .add("password", SignUtils.md5(password))
                .build());
        if (login.get("code").getAsInt() != 0) {
            throw new IllegalStateException("login failed: " + login);
        }
        String token = login.getAsJsonObject("data").get("token").getAsString();
        UserEntity.setToken(token);
        JsonObject info = post("partner/info", new FormBody.Builder().add("token", token).build());
        if (info.get("code").getAsInt() != 0) {
            throw new IllegalStateException("partner/info failed: " + info);
        }
        Gson gson = new Gson();
        UserEntity user = gson.fromJson(info.get("data"), UserEntity.class);
        user.setUserExpandDataBean(gson.fromJson(info.get("expandData"), UserEntity.UserExpandDataBean.class));
        UserEntity.setUser(user);
        return token;
    }

    /** Posts a form (the logged-in token, then the given key/value pairs) as the app's services do; returns the answer. */
    public JsonObject call(String path, String... kv) {
        FormBody.Builder body = new FormBody.Builder().add("token", UserEntity.getToken());
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.add(kv[i], kv[i + 1]);
        }
        return post(path, body.build());
    }

    private JsonObject post(String path, FormBody body) {
        Request request = new Request.Builder().url(baseUrl + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot reach the API server replacement", e);
        }
    }
}
