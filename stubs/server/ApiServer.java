/*
 * Replacement of the app's API server (which cannot be had here): a small HTTP server on
 * 127.0.0.1 built on okhttp3 mockwebserver with a Dispatcher. It reads each request the way the
 * app sends it (app/core/ApiSignInterceptor: POST, query values moved into a JSON map that is
 * AES/ECB encrypted and hex encoded in the body; plain query strings, form bodies and JSON bodies
 * are read too), routes it by path to the handler that a part registered, and answers the
 * envelope that com.melridor.pos_cat.app.base.BaseJson reads: {"code","rtnInfo","data","expandData"}.
 * Answers are computed from ServerState (what the app sent before) and from data.json (what only
 * the real business would create). start(port) returns the base URL; main() runs it standalone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiServer {

    /** Key the app encrypts request bodies with (ApiSignInterceptor). */
    static final String BODY_KEY = "YOUR_AES_KEY_16B";

    /** Error codes the app reacts to. */
    static final int CODE_OK = 0;
    static final int CODE_FAIL = 1;
    static final int CODE_LOGIN = 7;

    /** Stands for this server's base URL in answers (data files and handlers); each answer names baseUrl() in its place. */
    public static final String HOST = "{host}/";

    /** The address of one of this server's pictures: an upload kept under name, or the seed's file stubs/server/pictures/name. */
    public static String picture(String name) {
        return HOST + "pic/" + name;
    }

    /** One endpoint: computes the answer of a call. */
    public interface Handler {
        Reply handle(Call call);
    }

    /** What the app sent: the path and its values (token included). */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final ServerState state;

        Call(String path, Map<String, String> params, ServerState state) {
            this.path = path;
            this.params = params;
            this.state = state;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public boolean has(String key) {
            return !str(key).isEmpty() && !"null".equals(str(key));
        }

        public int integer(String key, int dflt) {
            try {
                return has(key) ? (int) Double.parseDouble(str(key)) : dflt;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The logged-in user that the token names, or null. */
        public ServerState.User user() {
            return state.userForToken(str("token"));
        }
    }

    /** The answer envelope. */
    public static class Reply {
        final int code;
        final String rtnInfo;
        final Object data;
        final Object expandData;
        /** Fields beside the envelope's four (the upload host's NOAESCode, NOAESRtnInfo, noAESData). */
        public final JsonObject extra = new JsonObject();

        Reply(int code, String rtnInfo, Object data, Object expandData) {
            this.code = code;
            this.rtnInfo = rtnInfo;
            this.data = data;
            this.expandData = expandData;
        }

        public static Reply ok(Object data) {
            return new Reply(CODE_OK, "操作成功", data, null);
        }

        public static Reply ok(Object data, Object expandData) {
            return new Reply(CODE_OK, "操作成功", data, expandData);
        }

        public static Reply fail(String message) {
            return new Reply(CODE_FAIL, message, null, null);
        }

        public static Reply fail(int code, String message, Object data) {
            return new Reply(code, message, data, null);
        }

        /** Code 7 also in data, AES-encrypted as ApiSignInterceptor reads an answer's code (it opens Login). */
        public static Reply needLogin() {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", CODE_LOGIN);
            inner.addProperty("rtnInfo", "登录已失效，请重新登录");
            return new Reply(CODE_LOGIN, "登录已失效，请重新登录", encrypt(inner.toString(), BODY_KEY), null);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** kept here so its level stays set: mockwebserver logs each request at INFO otherwise */
    private static final java.util.logging.Logger MOCK_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<String> log = new ArrayList<>();
    public final ServerState state;
    private MockWebServer server;

    public ApiServer() {
        this(ServerState.load());
    }

    public ApiServer(ServerState state) {
        this.state = state;
        // one handler file per part; each registers its own paths
        new AccountHandler().install(this);
        new HomeHandler().install(this);
        new WalletHandler().install(this);
        new ShopHandler().install(this);
        new MachineHandler().install(this);
        new MerchantHandler().install(this);
        new DiscoverHandler().install(this);
        new TeamHandler().install(this);
        new ImHandler().install(this);
    }

    /** Adds an endpoint; the path is given without leading slash, e.g. "login/login". */
    public void register(String path, Handler handler) {
        routes.put(strip(path), handler);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        MOCK_LOG.setLevel(java.util.logging.Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Base URL of the running server ("http://127.0.0.1:PORT/"), for answers that name it. */
    public String baseUrl() {
        return server == null ? "" : "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        if (server != null) {
            server.shutdown();
        }
    }

    /** Paths seen so far, in order ("path?key=value..." without token), for tests. */
    public synchronized List<String> calls() {
        return new ArrayList<>(log);
    }

    MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = strip(url.encodedPath());
        if ("GET".equals(request.getMethod()) && path.startsWith("pic/")) {
            byte[] bytes = state.picture(path.substring("pic/".length()));
            return bytes == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(bytes));
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String body = request.getBody().readUtf8();
        params.putAll(readBody(body, request.getHeader("Content-Type")));
        Handler handler = route(path);
        synchronized (this) {
            Map<String, String> shown = new LinkedHashMap<>(params);
            shown.keySet().removeAll(java.util.Arrays.asList("token", "sign", "timestamp", "clientVersion"));
            log.add(path + (shown.isEmpty() ? "" : "?" + shown));
        }
        Reply reply;
        if (handler == null) {
            reply = new Reply(404, "接口不存在: " + path, null, null);
        } else {
            try {
                synchronized (state) {
                    reply = handler.handle(new Call(path, params, state));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.fail("服务器错误: " + e);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", reply.code);
        out.addProperty("rtnInfo", reply.rtnInfo);
        out.add("data", GSON.toJsonTree(reply.data));
        out.add("expandData", GSON.toJsonTree(reply.expandData));
        reply.extra.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(GSON.toJson(out).replace(HOST, baseUrl()));
    }

    /** Exact path first; else the longest known path that the request path ends with (base URL with a path prefix). */
    private Handler route(String path) {
        Handler h = routes.get(path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String known : routes.keySet()) {
            if (path.endsWith("/" + known) && (best == null || known.length() > best.length())) {
                best = known;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private static String strip(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** Reads the values of a body: encrypted JSON (hex or Base64), JSON, or form encoded. */
    static Map<String, String> readBody(String body, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        String text = body == null ? "" : body.trim();
        if (text.isEmpty()) {
            return out;
        }
        if (!text.startsWith("{")) {
            String plain = decrypt(text, BODY_KEY);
            if (plain != null && plain.trim().startsWith("{")) {
                text = plain.trim();
            }
        }
        if (text.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement v = e.getValue();
                    out.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
            return out;
        }
        if (text.contains("=")) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    out.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (java.io.UnsupportedEncodingException ignored) {
                    // UTF-8 is always there
                }
            }
        }
        return out;
    }

    /** AES/ECB/PKCS5Padding with a 16-byte text key; the cipher text is hex or Base64. Null when it does not decrypt. */
    static String decrypt(String cipherText, String key) {
        byte[] raw = null;
        String t = cipherText.trim();
        if (t.length() % 2 == 0 && t.matches("[0-9a-fA-F]+")) {
            raw = new byte[t.length() / 2];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (byte) Integer.parseInt(t.substring(2 * i, 2 * i + 2), 16);
            }
        } else {
            try {
                raw = Base64.getDecoder().decode(t.replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES/ECB/PKCS5Padding with a 16-byte text key, hex encoded: what decrypt reads. */
    static String encrypt(String plainText, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt", e);
        }
    }

    /** Runs the server alone: java server.ApiServer [port] (default 8090). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        ApiServer api = new ApiServer();
        String base = api.start(port);
        System.out.println("API server at " + base + " (data: " + api.state.dataSource + ")");
        Thread.currentThread().join();
    }
}
