/*
 * Supplies a PaymentAddMerchantModel2. Each get() takes a PaymentAddMerchantModel from
 * modelProvider and passes it to PaymentAddMerchantModule.provideModel, which returns the same
 * object. Module and provider are fixed at construction, and create builds the factory through the
 * same constructor.
 */
package app.provider;

import app.contract.PaymentAddMerchantModel2;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the PaymentAddMerchantModel of a PaymentAddMerchantModule module as its PaymentAddMerchantModel2.
 */
public final class PaymentAddMerchantFactory implements Factory<PaymentAddMerchantModel2> {
  private final PaymentAddMerchantModule module;
  private final Provider<PaymentAddMerchantModel> modelProvider;

  public PaymentAddMerchantFactory(PaymentAddMerchantModule module, Provider<PaymentAddMerchantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentAddMerchantModel2 get() {
    // No null check is made, so a null model is returned as null.
    return module.provideModel(modelProvider.get());
  }

  public static PaymentAddMerchantFactory create(PaymentAddMerchantModule module, Provider<PaymentAddMerchantModel> modelProvider) {
    return new PaymentAddMerchantFactory(module, modelProvider);
  }
}
