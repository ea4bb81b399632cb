// Replaces MVPArms' com.jess.arms.di.module.ClientModule (not served): builds the OkHttp client,
// the Retrofit instance, the RxCache and the RxErrorHandler from the GlobalConfigModule's settings.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.File;
import java.util.List;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** May return a complete RxCache; null lets the framework build it from the builder. */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * The GlobalHttpHandler rewrites each request first; the RequestInterceptor then hands it the
     * response; the configured interceptors follow.
     */
    public static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                             OkHttpClient.Builder builder, Interceptor intercept,
                                             @Nullable List<Interceptor> interceptors,
                                             @Nullable GlobalHttpHandler handler) {
        if (handler != null) {
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        // This stub sets no timeouts and adds intercept as an ordinary interceptor; MVPArms sets
        // connect and read timeouts and adds it with addNetworkInterceptor.
        builder.addInterceptor(intercept);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                           Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    /** The RxCache directory below the cache directory, created on first use. */
    public static File provideRxCacheDirectory(File cacheDir) {
        // This stub only builds the File and creates no directory; MVPArms makes the directory
        // before returning it.
        return new File(cacheDir, "RxCache");
    }

    public static RxCache provideRxCache(Application application, @Nullable RxCacheConfiguration configuration,
                                         File cacheDirectory, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        if (configuration != null) {
            RxCache rxCache = configuration.configRxCache(application, builder);
            if (rxCache != null) {
                return rxCache;
            }
        }
        // The gson argument goes unused here; MVPArms passes persistence a Gson-based serializer
        // built from it.
        return builder.persistence(cacheDirectory);
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return new RxErrorHandler(application, listener);
    }
}
