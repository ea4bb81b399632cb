/*
 * Supplies a PosterModel. Each get() pulls an AddMerchantPaymentModel from modelProvider and
 * passes it through the module's bindModel. Module and provider are fixed at construction.
 */
package app.provider;

import app.contract.PosterModel;
import com.melridor.pos_cat.mvp.model.AddMerchantPaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the AddMerchantPaymentModel of a AddMerchantPaymentModule as its PosterModel.
 */
public final class AddMerchantPaymentProvidesFactory implements Factory<PosterModel> {
  private final AddMerchantPaymentModule module;
  private final Provider<AddMerchantPaymentModel> modelProvider;

  public AddMerchantPaymentProvidesFactory(AddMerchantPaymentModule module, Provider<AddMerchantPaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PosterModel get() {
    // The model is fetched from the provider again on every call, and no null check is made, so a
    // null model comes back as null.
    return module.bindModel(modelProvider.get());
  }

  public static AddMerchantPaymentProvidesFactory create(AddMerchantPaymentModule module, Provider<AddMerchantPaymentModel> modelProvider) {
    return new AddMerchantPaymentProvidesFactory(module, modelProvider);
  }
}
