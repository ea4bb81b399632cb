/*
 * A Dagger Factory that returns the CardView2 held by a PaymentAddMerchantPaymentModule, asking
 * the module on every get().
 */
package app.provider;

import app.contract.CardView2;

import dagger.internal.Factory;

/**
 * Gives the view held by a PaymentAddMerchantPaymentModule module.
 */
public final class PaymentAddMerchantPaymentViewFactory implements Factory<CardView2> {
  private final PaymentAddMerchantPaymentModule module;

  public PaymentAddMerchantPaymentViewFactory(PaymentAddMerchantPaymentModule module) {
    this.module = module;
  }

  @Override
  public CardView2 get() {
    // This passes the module's value straight through; null is not rejected here.
    return module.provideView();
  }

  public static PaymentAddMerchantPaymentViewFactory create(PaymentAddMerchantPaymentModule module) {
    return new PaymentAddMerchantPaymentViewFactory(module);
  }
}
