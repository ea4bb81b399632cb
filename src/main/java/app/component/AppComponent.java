/*
 * Declares the app-wide objects the framework hands out: the context, Gson, caches, the repository
 * manager, the image loader, the activity manager and the RxJava error handler. It also declares
 * injection into AppDelegate, and a builder that needs both the Application and the
 * GlobalConfigModule before build().
 */
package app.component;

import android.app.Application;

import com.jess.arms.integration.cache.Cache;

import com.google.gson.Gson;

import com.jess.arms.base.delegate.AppDelegate;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * 用来管理全局对象的单例 Component
 */
public interface AppComponent {
    Application getApplication();//提供App的Context

    Gson getGson();//提供 {@link Gson} 实例

    /**
     * Key-value cache for app-wide extras. In DaggerAppComponent it is made by the same
     * Cache.Factory that getCacheFactory() returns.
     */
    Cache<String, Object> getCache();

    IRepositoryManager getRepositoryManager();//用于管理网络请求层,以及数据缓存层

    Cache.Factory getCacheFactory();//提供构建 {@link Cache} 实例的工厂类

    ImageLoader getImageLoader();

    AppManager getAppManager();

    RxErrorHandler getErrorHandler();//用于处理 RxJava 的异常

    void inject(AppDelegate appDelegate);

    interface Builder {

        Builder application(Application application);//提供 {@link Application}

        Builder appModule(GlobalConfigModule appModule);//需要模块提供一些框架必要的参数

        AppComponent build();
    }
}
