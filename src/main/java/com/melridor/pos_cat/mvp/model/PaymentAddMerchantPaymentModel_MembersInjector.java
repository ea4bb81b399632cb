package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the Gson and Application fields of a PaymentAddMerchantPaymentModel after construction.
 */
public final class PaymentAddMerchantPaymentModel_MembersInjector {
  /**
   * Writes the field directly, so it must run after construction and before the model is used.
   */
  public static void injectGson(PaymentAddMerchantPaymentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaymentAddMerchantPaymentModel instance, Application application) {
    instance.application = application;
  }
}
