/*
 * Assigns a Gson and an Application to an OrganizationChangeDetailModel through two static setters
 * that write its package-private fields directly; null passes through unchecked, and a second call
 * overwrites the first.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrganizationChangeDetailModelInjector {
    public static void injectGson(OrganizationChangeDetailModel organizationChangeDetailModel, Gson gson) {
        organizationChangeDetailModel.gson = gson;
    }

    public static void injectApplication(OrganizationChangeDetailModel organizationChangeDetailModel, Application application) {
        organizationChangeDetailModel.application = application;
    }
}
