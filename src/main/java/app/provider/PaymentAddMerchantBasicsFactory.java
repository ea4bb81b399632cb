package app.provider;

import app.contract.ProfitModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantBasicsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the PaymentAddMerchantBasicsModel of a PaymentAddMerchantBasicsAdapter module as its ProfitModel.
 */
public final class PaymentAddMerchantBasicsFactory implements Factory<ProfitModel> {
  private final PaymentAddMerchantBasicsAdapter module;
  private final Provider<PaymentAddMerchantBasicsModel> modelProvider;

  public PaymentAddMerchantBasicsFactory(PaymentAddMerchantBasicsAdapter module, Provider<PaymentAddMerchantBasicsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfitModel get() {
    // modelProvider is asked on every call. There is no null check here: a null model from the
    // provider comes back from get as null instead of throwing.
    return module.provideModel(modelProvider.get());
  }

  public static PaymentAddMerchantBasicsFactory create(PaymentAddMerchantBasicsAdapter module, Provider<PaymentAddMerchantBasicsModel> modelProvider) {
    return new PaymentAddMerchantBasicsFactory(module, modelProvider);
  }
}
