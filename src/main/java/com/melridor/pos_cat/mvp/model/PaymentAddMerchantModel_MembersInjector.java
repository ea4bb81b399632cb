package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the Gson and Application fields of a PaymentAddMerchantModel after construction.
 */
public final class PaymentAddMerchantModel_MembersInjector {
  /**
   * Direct write; a null is kept as given, and nothing is checked.
   */
  public static void injectGson(PaymentAddMerchantModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaymentAddMerchantModel instance, Application application) {
    instance.application = application;
  }
}
