/*
 * Supplies app-wide setup through the ConfigModule interface: applyOptions registers the base
 * domain, image loader, a silent log printer, request signing, error handling and four builder
 * callbacks that forward to the private configure methods, which run when the framework builds
 * Gson, OkHttp, Retrofit and RxCache. The three inject methods each add one callback or delegate
 * to the list they are given. The domain comes from UserEntity.getAppDomain() in both applyOptions
 * and configureRetrofit, so the value stored when each of these runs is the one used.
 */
package com.melridor.pos_cat.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;

import com.jess.arms.base.delegate.AppLifecycles;

import com.jess.arms.di.module.GlobalConfigModule;

import io.rx_cache2.internal.RxCache;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

import com.jess.arms.http.log.FormatPrinter;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import com.jess.arms.integration.ConfigModule;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.core.ApiErrorHandler;
import app.core.ApiSignInterceptor;
import app.core.ArmsConfigModule;
import app.core.ToolbarLifecycleCallbacks;
import com.melridor.pos_cat.app.base.UserEntity;

import retrofit2.Retrofit;

/**
 * 全局配置：网络请求、Gson、Retrofit、OkHttp、RxCache 以及 Activity/Fragment 生命周期回调
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Runs from the gsonConfiguration lambda; the context argument is unused and only the builder
     * is changed.
     */
    private static void configureGson(Context context, GsonBuilder builder) {
        builder.serializeNulls()//支持序列化null的参数
                .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
    }

    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        // Read, connect and write timeouts are each 60 seconds instead of OkHttp's 10-second
        // default, so a slow response fails only after a full minute in that phase.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // 不使用系统代理
        builder.proxy(Proxy.NO_PROXY);
        // Both managers attach to this same builder before the client is built, so progress
        // tracking and runtime base-URL switching cover every request sent through it.
        ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }

    /**
     * Sets the base URL on the Retrofit builder itself, in addition to the one passed to the
     * GlobalConfigModule in applyOptions.
     */
    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
        // The API domain setting (ChangeApiActivity / UserEntity) is read again when Retrofit is built.
        builder.baseUrl(UserEntity.getAppDomain());
    }

    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // With this flag RxCache may serve expired cached data when the loader cannot supply fresh
        // data.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.httpLogLevel(RequestInterceptor.Level.NONE);//不打印网络日志
        // The domain is read each time applyOptions runs, not fixed at compile time.
        builder.baseUrl(UserEntity.getAppDomain())//域名
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .httpLogPrinter(new FormatPrinter() {
                    // Every printer method has an empty body, so nothing would be printed even if
                    // the log level were raised.
                    @Override
                    public void printJsonRequest(Request request, String bodyToString) {

                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segmentList, String message, String responseUrl) {

                    }

                    @Override
                    public void printFileRequest(Request request) {

                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segmentList, String message, String responseUrl) {

                    }
                })//空实现，不打印请求日志
                .globalHttpHandler(new ApiSignInterceptor(context))
                .responseErrorListener(new ApiErrorHandler())//错误处理
                .gsonConfiguration((ctx, builder1) -> configureGson(ctx, builder1))//允许序列化Null的json解析器
                .retrofitConfiguration((ctx, builder1) -> configureRetrofit(ctx, builder1))//这里可以自己自定义配置Retrofit的参数
                .okHttpConfiguration((ctx, builder1) -> configureOkHttp(ctx, builder1))//这里可以自己自定义配置okhttp的参数
                .rxCacheConfiguration((ctx, builder1) -> configureRxCache(ctx, builder1));//这里可以自己自定义配置RxCache的参数
    }

    /**
     * Adds a single callback that marks each fragment as retained as soon as it is created, so the
     * fragment instance survives its activity being recreated on a configuration change; the
     * destroy hook does nothing.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }

    /**
     * Registers ArmsConfigModule so it receives application lifecycle events from the framework.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        list.add(new ArmsConfigModule());

    }

    /**
     * Adds ToolbarLifecycleCallbacks so it is notified of every activity's lifecycle events.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ToolbarLifecycleCallbacks());
    }
}
