/*
 * Downloads a URL into a folder and reports to an ApiCallback. onDownloadStart runs on the calling
 * thread, progress goes through a main-looper Handler, and completion or error arrives through the
 * main-thread scheduler. download resolves the address and builds the RxJava pipeline on an io
 * thread, while fetch does the blocking HTTP call and the byte copy. Every ApiRequest shares one
 * static OkHttpClient.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder: {@code new ApiRequest(baseUrl, callback).download(url, dir, name)}.
 * A url without a scheme is taken relative to baseUrl. The download runs on an io thread and the
 * callback hears of it on the main thread; an unfinished file is deleted on failure.
 */
public class ApiRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String baseUrl;
    private final ApiCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiRequest(String baseUrl, ApiCallback callback) {
        this.baseUrl = baseUrl;
        this.callback = callback;
    }

    public void download(String url, String dir, String fileName) {
        HttpUrl base = HttpUrl.parse(baseUrl);
        // HttpUrl.parse returns null for a string without an http or https scheme, so a relative
        // path falls through to base.resolve. If baseUrl cannot be parsed either, from stays null.
        HttpUrl target = HttpUrl.parse(url);
        if (target == null && base != null) {
            target = base.resolve(url);
        }
        final HttpUrl from = target;
        final File file = new File(dir, fileName);
        callback.onDownloadStart();
        Observable.fromCallable(() -> {
            if (from == null) {
                // This is thrown inside the callable rather than before it, so a bad address still
                // ends in onDownloadError on the main thread, after onDownloadStart.
                throw new IOException("bad download address: " + url);
            }
            fetch(from, file);
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onDownloadComplete, throwable -> {
                    // This removes a partly written file. When nothing was written, delete just
                    // returns false.
                    file.delete();
                    callback.onDownloadError(throwable);
                });
    }

    private void fetch(HttpUrl url, File file) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            // The folder must exist before FileOutputStream opens the file.
            file.getParentFile().mkdirs();
            // contentLength is -1 when the server sends no length, and the total > 0 check then
            // skips every progress call.
            long total = body.contentLength();
            long received = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    received += n;
                    if (total > 0) {
                        // Multiplying before dividing, in long, keeps small steps: 8192 of 200000
                        // bytes gives 819200 / 200000 = 4. A post happens only when this whole
                        // percent changes, not once per buffer.
                        int percent = (int) (received * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mainHandler.post(() -> callback.onProgress(percent));
                        }
                    }
                }
            }
        }
    }
}
