package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters write a Gson and an Application into a WalletBonusDetailModel's package-private
 * fields; null is not checked, and repeat calls overwrite the earlier value.
 */
public final class WalletBonusDetailModelInjector {
    public static void injectGson(WalletBonusDetailModel walletBonusDetailModel, Gson gson) {
        walletBonusDetailModel.gson = gson;
    }

    public static void injectApplication(WalletBonusDetailModel walletBonusDetailModel, Application application) {
        walletBonusDetailModel.application = application;
    }
}
