/*
 * Writes the given Gson and Application into a MyWalletModel's gson and application fields; the
 * two calls do not depend on each other.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MyWalletModelMembersInjector {
  public static void injectMGson(MyWalletModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(MyWalletModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
