package app.provider;

import app.contract.CardView2;

import dagger.internal.Factory;

/**
 * Gives the view held by a PaymentAddMerchantPaymentModule module.
 */
public final class ContractProvidesFactory implements Factory<CardView2> {
  private final PaymentAddMerchantPaymentModule module;

  public ContractProvidesFactory(PaymentAddMerchantPaymentModule module) {
    this.module = module;
  }

  @Override
  public CardView2 get() {
    // provideView's result is passed through with no null check here, so a null view reaches the
    // caller.
    return module.provideView();
  }

  public static ContractProvidesFactory create(PaymentAddMerchantPaymentModule module) {
    return new ContractProvidesFactory(module);
  }
}
