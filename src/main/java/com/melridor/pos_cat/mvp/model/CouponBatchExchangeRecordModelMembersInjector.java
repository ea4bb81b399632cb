/*
 * Assigns the passed Gson and Application directly to a CouponBatchExchangeRecordModel's gson and
 * application fields; each call touches one field only and returns nothing.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CouponBatchExchangeRecordModelMembersInjector {
  public static void injectMGson(CouponBatchExchangeRecordModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(CouponBatchExchangeRecordModel instance,
      Application mApplication) {
    instance.application = mApplication;
  }
}
