/*
 * Supplies a BankCardModel. Each get() takes a PaymentAddMerchantPaymentModel from modelProvider
 * and passes it to PaymentAddMerchantPaymentModule.provideModel, which returns the same object.
 * Module and provider are fixed at construction, and create is a static shortcut for the
 * constructor.
 */
package app.provider;

import app.contract.BankCardModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the PaymentAddMerchantPaymentModel of a PaymentAddMerchantPaymentModule module as its BankCardModel.
 */
public final class PaymentAddMerchantPaymentFactory implements Factory<BankCardModel> {
  private final PaymentAddMerchantPaymentModule module;
  private final Provider<PaymentAddMerchantPaymentModel> modelProvider;

  public PaymentAddMerchantPaymentFactory(PaymentAddMerchantPaymentModule module, Provider<PaymentAddMerchantPaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardModel get() {
    // The provider is asked again on every call, and no null check is made on the result.
    return module.provideModel(modelProvider.get());
  }

  public static PaymentAddMerchantPaymentFactory create(PaymentAddMerchantPaymentModule module, Provider<PaymentAddMerchantPaymentModel> modelProvider) {
    return new PaymentAddMerchantPaymentFactory(module, modelProvider);
  }
}
