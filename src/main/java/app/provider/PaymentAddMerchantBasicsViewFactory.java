/*
 * A Dagger Factory that returns the ProfileView stored in a PaymentAddMerchantBasicsModule,
 * reading the module on every call.
 */
package app.provider;

import app.contract.ProfileView;

import dagger.internal.Factory;

/**
 * Gives the view held by a PaymentAddMerchantBasicsModule module.
 */
public final class PaymentAddMerchantBasicsViewFactory implements Factory<ProfileView> {
  private final PaymentAddMerchantBasicsModule module;

  public PaymentAddMerchantBasicsViewFactory(PaymentAddMerchantBasicsModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    // No null check is made, so a null view reaches the consumer unchanged.
    return module.provideView();
  }

  public static PaymentAddMerchantBasicsViewFactory create(PaymentAddMerchantBasicsModule module) {
    return new PaymentAddMerchantBasicsViewFactory(module);
  }
}
