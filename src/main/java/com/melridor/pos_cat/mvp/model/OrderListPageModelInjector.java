/*
 * Static setters store a Gson and an Application in an OrderListPageModel's package-private
 * fields; nothing is validated, and each call replaces the prior value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OrderListPageModelInjector {
    public static void injectGson(OrderListPageModel orderListPageModel, Gson gson) {
        orderListPageModel.gson = gson;
    }

    public static void injectApplication(OrderListPageModel orderListPageModel, Application application) {
        orderListPageModel.application = application;
    }
}
