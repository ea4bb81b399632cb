/*
 * Writes the supplied Gson and Application into a RealTimeTradeModel's gson and application
 * fields; a later call replaces the earlier value of that field.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RealTimeTradeModelMembersInjector {
  public static void injectMGson(RealTimeTradeModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(RealTimeTradeModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
