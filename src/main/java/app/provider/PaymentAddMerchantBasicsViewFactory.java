package app.provider;

import app.contract.ProfileView;

import dagger.internal.Factory;

/**
 * Gives the view held by a PaymentAddMerchantBasicsAdapter module.
 */
public final class PaymentAddMerchantBasicsViewFactory implements Factory<ProfileView> {
  private final PaymentAddMerchantBasicsAdapter module;

  public PaymentAddMerchantBasicsViewFactory(PaymentAddMerchantBasicsAdapter module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    // Unchecked: a null view held by the module is returned as null rather than throwing an
    // exception.
    return module.provideView();
  }

  public static PaymentAddMerchantBasicsViewFactory create(PaymentAddMerchantBasicsAdapter module) {
    return new PaymentAddMerchantBasicsViewFactory(module);
  }
}
