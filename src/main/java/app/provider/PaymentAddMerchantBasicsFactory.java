/*
 * A Dagger Factory that yields a ProfitModel by taking a PaymentAddMerchantBasicsModel from
 * modelProvider and passing it through the module's provideModel.
 */
package app.provider;

import app.contract.ProfitModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantBasicsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the PaymentAddMerchantBasicsModel of a PaymentAddMerchantBasicsModule module as its ProfitModel.
 */
public final class PaymentAddMerchantBasicsFactory implements Factory<ProfitModel> {
  private final PaymentAddMerchantBasicsModule module;
  /**
   * The concrete model comes from here on each get(); whether it is shared depends on this
   * provider.
   */
  private final Provider<PaymentAddMerchantBasicsModel> modelProvider;

  public PaymentAddMerchantBasicsFactory(PaymentAddMerchantBasicsModule module, Provider<PaymentAddMerchantBasicsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfitModel get() {
    // There is no null check: a null from the provider or the module is returned as it is.
    return module.provideModel(modelProvider.get());
  }

  public static PaymentAddMerchantBasicsFactory create(PaymentAddMerchantBasicsModule module, Provider<PaymentAddMerchantBasicsModel> modelProvider) {
    return new PaymentAddMerchantBasicsFactory(module, modelProvider);
  }
}
