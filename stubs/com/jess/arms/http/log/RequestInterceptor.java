// Replaces MVPArms' com.jess.arms.http.log.RequestInterceptor (not served): the OkHttp interceptor
// that hands each response body to the GlobalHttpHandler and prints requests and responses at the
// configured Level through the FormatPrinter.
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        /** Nothing is printed. */
        NONE,
        /** Only requests. */
        REQUEST,
        /** Only responses. */
        RESPONSE,
        ALL
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable FormatPrinter printer, Level printLevel) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.printLevel = printLevel == null ? Level.NONE : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = mPrinter != null && (printLevel == Level.ALL || printLevel == Level.REQUEST);
        if (logRequest) {
            if (request.body() != null && isParseable(request.body().contentType())) {
                mPrinter.printJsonRequest(request, parseParams(request));
            } else {
                mPrinter.printFileRequest(request);
            }
        }

        long t1 = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

        ResponseBody responseBody = originalResponse.body();
        // A body that is not text reaches the GlobalHttpHandler as "" in this stub, unlike
        // MVPArms, which starts from null and hands on null in that case.
        String bodyString = "";
        // This stub reads the body bytes as they arrive, unlike MVPArms, which first unpacks a
        // body whose Content-Encoding is gzip or zlib before it prints the body and hands it on.
        if (responseBody != null && isParseable(responseBody.contentType())) {
            bodyString = readBody(responseBody);
        }

        boolean logResponse = mPrinter != null && (printLevel == Level.ALL || printLevel == Level.RESPONSE);
        if (logResponse) {
            List<String> segmentList = request.url().encodedPathSegments();
            String headers = originalResponse.headers().toString();
            String url = originalResponse.request().url().toString();
            if (responseBody != null && isParseable(responseBody.contentType())) {
                mPrinter.printJsonResponse(tookMs, originalResponse.isSuccessful(), originalResponse.code(), headers,
                        responseBody.contentType(), bodyString, segmentList, originalResponse.message(), url);
            } else {
                mPrinter.printFileResponse(tookMs, originalResponse.isSuccessful(), originalResponse.code(), headers,
                        segmentList, originalResponse.message(), url);
            }
        }

        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    /** Reads the body without consuming it, so the converters still get all of it. */
    private static String readBody(ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer().clone();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        return buffer.readString(charset);
    }

    /**
     * The request body as text, URL-decoded (a form body gives "a=1&b=2");
     * "Empty/Null json content" when the request has no body.
     */
    public static String parseParams(Request request) throws UnsupportedEncodingException {
        RequestBody body = request.body();
        if (body == null) {
            return "Empty/Null json content";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String text = buffer.readString(charset);
            try {
                return URLDecoder.decode(text, charset.name());
            } catch (IllegalArgumentException notEncoded) {
                return text;
            }
        } catch (IOException e) {
            if (e instanceof UnsupportedEncodingException) {
                throw (UnsupportedEncodingException) e;
            }
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    /** Whether a body of this type is text (json, xml, html, plain text or a form). */
    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        for (String text : Arrays.asList("text", "json", "xml", "html", "plain", "x-www-form-urlencoded")) {
            if (type.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
