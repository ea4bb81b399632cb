package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Two static setters write a Gson and an Application into a WalletIncomeListModel's
 * package-private fields; neither is null-checked, and later calls overwrite.
 */
public final class WalletIncomeListModelInjector {
    public static void injectGson(WalletIncomeListModel walletIncomeListModel, Gson gson) {
        walletIncomeListModel.gson = gson;
    }

    public static void injectApplication(WalletIncomeListModel walletIncomeListModel, Application application) {
        walletIncomeListModel.application = application;
    }
}
