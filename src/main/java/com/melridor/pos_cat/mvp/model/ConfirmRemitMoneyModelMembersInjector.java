package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that write the Gson and Application fields of the model; a later call replaces
 * the earlier value.
 */
public final class ConfirmRemitMoneyModelMembersInjector implements a9.b<ConfirmRemitMoneyModel> {
  public static void injectMGson(ConfirmRemitMoneyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConfirmRemitMoneyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
