package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that write the model's Gson and Application fields; a later call replaces the
 * earlier value.
 */
public final class NoticeListModelMembersInjector implements a9.b<NoticeListModel> {
  public static void injectMGson(NoticeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoticeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
