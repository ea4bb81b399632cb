/*
 * Fills the gson and application fields of a MachineSearchPersonModel from the arguments by direct
 * assignment; each method sets exactly one field and returns nothing.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MachineSearchPersonModelMembersInjector {
  public static void injectMGson(MachineSearchPersonModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(MachineSearchPersonModel instance,
      Application mApplication) {
    instance.application = mApplication;
  }
}
