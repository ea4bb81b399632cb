/*
 * Two static setters copy the given Gson and Application references into an
 * OrganizationChangeListPageModel's package-private fields; no null check is made, and each later
 * call overwrites whatever reference the field held before.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrganizationChangeListPageModelInjector {
    public static void injectGson(OrganizationChangeListPageModel organizationChangeListPageModel, Gson gson) {
        organizationChangeListPageModel.gson = gson;
    }

    public static void injectApplication(OrganizationChangeListPageModel organizationChangeListPageModel, Application application) {
        organizationChangeListPageModel.application = application;
    }
}
