/*
 * Replacement of RxHttp (rxhttp.wrapper.param.RxHttp, the HTTP request builder that the RxHttp
 * library generates for an app; not served): init(client) sets the OkHttp client, postForm(path)
 * starts a form POST to the app's default domain (com.melridor.im.NetWork, the field that the
 * generated class reads), add() puts a form value, addHeader() a header, asString() sends it on
 * the IO scheduler and emits the answer body.
 */
package rxhttp.wrapper.param;

import com.melridor.im.NetWork;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();

    private final String url;

    private final Map<String, Object> form = new LinkedHashMap<>();

    private final Map<String, String> headers = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static RxHttp postForm(String path) {
        if (path.startsWith("http")) {
            return new RxHttp(path);
        }
        String base = NetWork.getBaseUrl();
        return new RxHttp(base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path);
    }

    public RxHttp add(String key, Object value) {
        form.put(key, value);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> e : form.entrySet()) {
                if (e.getValue() != null) {
                    body.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            Request.Builder request = new Request.Builder().url(url).post(body.build());
            for (Map.Entry<String, String> h : headers.entrySet()) {
                request.header(h.getKey(), h.getValue());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx answer gives a plain IOException here, while RxHttp throws its
                    // HttpStatusCodeException.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }
}
