/*
 * Assigns the given Gson and Application to a ProfitsDetailMonthModel's gson and application
 * fields; the two calls are independent of each other.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ProfitsDetailMonthModelMembersInjector {
  public static void injectMGson(ProfitsDetailMonthModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(ProfitsDetailMonthModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
