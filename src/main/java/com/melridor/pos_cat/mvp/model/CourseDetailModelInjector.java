/*
 * Static setters write a Gson and an Application into a CourseDetailModel's package-private
 * fields; nothing is validated, and each call replaces the prior value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CourseDetailModelInjector {
    public static void injectGson(CourseDetailModel courseDetailModel, Gson gson) {
        courseDetailModel.gson = gson;
    }

    public static void injectApplication(CourseDetailModel courseDetailModel, Application application) {
        courseDetailModel.application = application;
    }
}
