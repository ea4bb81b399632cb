/*
 * Assigns a Gson and an Application to a ShopCouponHistoryModel through two static setters writing
 * its package-private fields directly; null is accepted, and a second call overwrites the first.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ShopCouponHistoryModelInjector {
    public static void injectGson(ShopCouponHistoryModel shopCouponHistoryModel, Gson gson) {
        shopCouponHistoryModel.gson = gson;
    }

    public static void injectApplication(ShopCouponHistoryModel shopCouponHistoryModel, Application application) {
        shopCouponHistoryModel.application = application;
    }
}
