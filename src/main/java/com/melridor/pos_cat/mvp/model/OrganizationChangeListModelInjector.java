/*
 * Writes a Gson and an Application into an OrganizationChangeListModel's package-private fields
 * through two static setters; neither argument is checked for null, and calling again replaces the
 * stored value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrganizationChangeListModelInjector {
    public static void injectGson(OrganizationChangeListModel organizationChangeListModel, Gson gson) {
        organizationChangeListModel.gson = gson;
    }

    public static void injectApplication(OrganizationChangeListModel organizationChangeListModel, Application application) {
        organizationChangeListModel.application = application;
    }
}
