/*
 * Static setters that write a StrategyModel's gson and application fields directly on an existing
 * instance.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets StrategyModel's package-visible fields (StrategyModelFactory calls these).
 */
public final class StrategyModel_MembersInjector {
    public static void injectGson(StrategyModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Plain assignment; a null argument is stored as is.
     */
    public static void injectApplication(StrategyModel instance, Application application) {
        instance.application = application;
    }
}
