package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that write the model's Gson and Application fields directly; a later call
 * replaces the earlier value.
 */
public final class ProfitsDetailMonthModelMembersInjector implements a9.b<ProfitsDetailMonthModel> {
  public static void injectMGson(ProfitsDetailMonthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProfitsDetailMonthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
