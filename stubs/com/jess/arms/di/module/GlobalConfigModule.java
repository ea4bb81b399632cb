// Replaces MVPArms' com.jess.arms.di.module.GlobalConfigModule (not served): the settings that the
// app's ConfigModules put into its Builder (base URL, HTTP handler, error listener, log level and
// printer, image loader strategy, and the Gson/Retrofit/OkHttp/RxCache configurations), handed to
// the AppComponent's providers.
package com.jess.arms.di.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final FormatPrinter mFormatPrinter;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mFormatPrinter = builder.formatPrinter;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The interceptors added to the client after the framework's own: none are configured. */
    public List<Interceptor> provideInterceptors() {
        // This always returns a new empty list, because this Builder takes no interceptors;
        // MVPArms returns the interceptors added through its Builder, or null when none were
        // added.
        return new ArrayList<>();
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    /** The API's base URL; a missing one is an error at start. */
    public HttpUrl provideBaseUrl() {
        // Instead of throwing, MVPArms falls back to a built-in default URL when none is set.
        if (mApiUrl == null) {
            throw new IllegalStateException("baseUrl must be set in a ConfigModule's applyOptions");
        }
        return mApiUrl;
    }

    @Nullable
    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return mLoaderStrategy;
    }

    /** Errors that reach an ErrorHandleSubscriber are printed when no listener was set. */
    public ResponseErrorListener provideResponseErrorListener() {
        // MVPArms defaults to a listener that does nothing.
        return mErrorListener != null ? mErrorListener : (context, t) -> t.printStackTrace();
    }

    /** The cache directory: the application's cache directory. */
    public File provideCacheFile(Application application) {
        // This always uses the internal cache directory; MVPArms uses a configured file if one is
        // set, and otherwise prefers external storage when it is mounted.
        return application.getCacheDir();
    }

    @Nullable
    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Nullable
    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Nullable
    public ClientModule.RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    @Nullable
    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    public RequestInterceptor.Level providePrintHttpLogLevel() {
        return mPrintHttpLogLevel != null ? mPrintHttpLogLevel : RequestInterceptor.Level.ALL;
    }

    @Nullable
    public FormatPrinter provideFormatPrinter() {
        // This gives null when no printer is set; MVPArms returns a DefaultFormatPrinter instead.
        return mFormatPrinter;
    }

    /** Builds an LruCache sized for each CacheType. */
    public Cache.Factory provideCacheFactory(Application application) {
        // This ignores the application, and no custom factory can be set; MVPArms sizes each cache
        // from the Context through calculateCacheSize.
        return type -> new LruCache(type.maxSize());
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private AppModule.GsonConfiguration gsonConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private FormatPrinter formatPrinter;

        private Builder() {
        }

        public Builder baseUrl(String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL; MVPArms rejects an
            // empty string and uses HttpUrl.parse, which returns null instead.
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okHttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder httpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public Builder httpLogPrinter(FormatPrinter formatPrinter) {
            this.formatPrinter = formatPrinter;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
