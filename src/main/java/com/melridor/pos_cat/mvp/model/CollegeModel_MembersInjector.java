/*
 * Static setters that assign a CollegeModel's mGson and mApplication fields from outside the model
 * once it exists.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets CollegeModel's package-visible fields (CollegeModelFactory calls these).
 */
public final class CollegeModel_MembersInjector {
    public static void injectGson(CollegeModel instance, Gson gson) {
        instance.mGson = gson;
    }

    /**
     * Writes the field directly; no null check is made.
     */
    public static void injectApplication(CollegeModel instance, Application application) {
        instance.mApplication = application;
    }
}
