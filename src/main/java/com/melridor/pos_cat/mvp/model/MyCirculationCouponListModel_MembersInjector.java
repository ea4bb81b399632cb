/*
 * Static setters that write a MyCirculationCouponListModel's gson and application fields directly,
 * once the instance already exists.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets MyCirculationCouponListModel's injected fields (MyCirculationCouponListModelFactory).
 */
public final class MyCirculationCouponListModel_MembersInjector {
  public static void injectGson(MyCirculationCouponListModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns directly, without checks; a repeated call replaces the earlier Application.
   */
  public static void injectApplication(MyCirculationCouponListModel instance, Application application) {
    instance.application = application;
  }
}
