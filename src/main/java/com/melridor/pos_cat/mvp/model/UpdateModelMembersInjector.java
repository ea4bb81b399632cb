/*
 * Assigns a Gson and an Application to an UpdateModel's gson and application fields; the two
 * methods are independent and return nothing.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class UpdateModelMembersInjector {
  public static void injectMGson(UpdateModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(UpdateModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
