// Replaces MVPArms' com.jess.arms.di.module.AppModule (not served): provides the app-wide Gson,
// the extras cache and the list of fragment lifecycle callbacks that ConfigModules fill.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import java.util.ArrayList;
import java.util.List;

public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    @SuppressWarnings("unchecked")
    public static Cache<String, Object> provideExtras(Cache.Factory cacheFactory) {
        return cacheFactory.build(CacheType.EXTRAS);
    }

    public static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
        return new ArrayList<>();
    }
}
