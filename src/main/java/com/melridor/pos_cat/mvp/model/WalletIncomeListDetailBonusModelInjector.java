package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Two static setters assign a Gson and an Application directly to a
 * WalletIncomeListDetailBonusModel's package-private fields; no null check is made, and each later
 * call replaces the earlier reference.
 */
public final class WalletIncomeListDetailBonusModelInjector {
    public static void injectGson(WalletIncomeListDetailBonusModel walletIncomeListDetailBonusModel, Gson gson) {
        walletIncomeListDetailBonusModel.gson = gson;
    }

    public static void injectApplication(WalletIncomeListDetailBonusModel walletIncomeListDetailBonusModel, Application application) {
        walletIncomeListDetailBonusModel.application = application;
    }
}
