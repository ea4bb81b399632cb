/*
 * Dagger factory that supplies the PaymentView held by a PaymentAddMerchantModule: each get call
 * goes back to the module's provideView, and create is a static shorthand for the constructor.
 */
package app.provider;

import app.contract.PaymentView;

import dagger.internal.Factory;

/**
 * Gives the view held by a PaymentAddMerchantModule module.
 */
public final class PaymentAddMerchantViewFactory implements Factory<PaymentView> {
  private final PaymentAddMerchantModule module;

  public PaymentAddMerchantViewFactory(PaymentAddMerchantModule module) {
    this.module = module;
  }

  @Override
  public PaymentView get() {
    return module.provideView();
  }

  public static PaymentAddMerchantViewFactory create(PaymentAddMerchantModule module) {
    return new PaymentAddMerchantViewFactory(module);
  }
}
