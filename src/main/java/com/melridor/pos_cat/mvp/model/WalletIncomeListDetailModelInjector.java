package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters place a Gson and an Application into a WalletIncomeListDetailModel's
 * package-private fields; null is accepted unchecked, and a repeat call overwrites the earlier
 * value.
 */
public final class WalletIncomeListDetailModelInjector {
    public static void injectGson(WalletIncomeListDetailModel walletIncomeListDetailModel, Gson gson) {
        walletIncomeListDetailModel.gson = gson;
    }

    public static void injectApplication(WalletIncomeListDetailModel walletIncomeListDetailModel, Application application) {
        walletIncomeListDetailModel.application = application;
    }
}
