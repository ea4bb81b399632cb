/*
 * Two static setters assign a Gson and an Application to an OrderListModel's package-private
 * fields; null is accepted, and later calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderListModelInjector {
    public static void injectGson(OrderListModel orderListModel, Gson gson) {
        orderListModel.gson = gson;
    }

    public static void injectApplication(OrderListModel orderListModel, Application application) {
        orderListModel.application = application;
    }
}
