/*
 * Replacement of RongCloud IM SDK's io.rong.imlib.RongIMClient (not served): a small relay. The
 * IM token that the chat backend hands out at registration names the relay address to read
 * ("<base url>rong/pull?token=<t>"); connect() checks it, then a background thread asks that
 * address every POLL_MS for the messages queued for this user and hands each one to the receive
 * listeners on the main thread (text bodies as TextMessage, images as ImageMessage, with their
 * "extra" JSON). logout() stops the thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Where the RongCloud SDK holds a long-lived connection, connect here runs a daemon thread that
 * fails with RC_CONN_TOKEN_INCORRECT whenever the first fetch gives no answer or a code other than
 * 0, network trouble included, and otherwise reports success and CONNECTED, then polls until
 * logout or another connect takes over.
 */
public class RongIMClient {

    static final long POLL_MS = 300;

    /**
     * The SDK's enum has more states; this class only ever reports CONNECTED and SIGN_OUT.
     */
    public enum ConnectionStatus { CONNECTED, CONNECTING, NETWORK_UNAVAILABLE, SIGN_OUT }

    /**
     * The SDK can also report a failed database open; here onDatabaseOpened always receives
     * success.
     */
    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static final List<OnReceiveMessageWrapperListener> LISTENERS = new CopyOnWriteArrayList<>();

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile Thread poller;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null) {
            LISTENERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        LISTENERS.remove(listener);
    }

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.logout();
        final Thread thread = new Thread(() -> {
            JsonObject first = token == null || !token.startsWith("http") ? null : pull(token);
            if (first == null || first.get("code").getAsInt() != 0) {
                MAIN.post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                return;
            }
            final String userId = first.has("expandData") && !first.get("expandData").isJsonNull()
                ? first.get("expandData").getAsString() : "";
            MAIN.post(() -> {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
                status(ConnectionStatus.CONNECTED);
            });
            deliver(first, true);
            while (INSTANCE.poller == Thread.currentThread()) {
                try {
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException e) {
                    return;
                }
                JsonObject next = pull(token);
                if (next != null) {
                    deliver(next, false);
                }
            }
        }, "rong-relay");
        thread.setDaemon(true);
        INSTANCE.poller = thread;
        thread.start();
    }

    public void logout() {
        Thread old = poller;
        poller = null;
        if (old != null) {
            old.interrupt();
            status(ConnectionStatus.SIGN_OUT);
        }
    }

    private static void status(ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener l : RongCoreClient.STATUS_LISTENERS) {
            l.onChanged(status);
        }
    }

    private static JsonObject pull(String url) {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Hands the queued messages of one pull to the listeners; the first pull's are offline ones. */
    private static void deliver(JsonObject answer, boolean offline) {
        JsonElement data = answer.get("data");
        if (data == null || !data.isJsonArray()) {
            return;
        }
        JsonArray items = data.getAsJsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String extra = o.has("extra") && !o.get("extra").isJsonNull() ? o.get("extra").getAsString() : null;
            String text = o.has("content") && !o.get("content").isJsonNull() ? o.get("content").getAsString() : "";
            MessageContent content = "RC:ImgMsg".equals(o.get("objectName").getAsString())
                ? new ImageMessage(text, extra) : new TextMessage(text, extra);
            final Message message = new Message(o.get("targetId").getAsString(), o.get("sentTime").getAsLong(), content);
            final ReceivedProfile profile = new ReceivedProfile(offline);
            MAIN.post(() -> {
                for (OnReceiveMessageWrapperListener l : LISTENERS) {
                    l.onReceivedMessage(message, profile);
                }
            });
        }
    }
}
