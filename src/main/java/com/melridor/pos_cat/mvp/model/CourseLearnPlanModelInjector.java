/*
 * Two static setters copy the given Gson and Application references into a CourseLearnPlanModel's
 * package-private fields, with no null check; repeat calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CourseLearnPlanModelInjector {
    public static void injectGson(CourseLearnPlanModel courseLearnPlanModel, Gson gson) {
        courseLearnPlanModel.gson = gson;
    }

    public static void injectApplication(CourseLearnPlanModel courseLearnPlanModel, Application application) {
        courseLearnPlanModel.application = application;
    }
}
