/*
 * Supplies a NoticeDetailModel. Each get() asks modelProvider for an AddMerchantSignModel and
 * hands it to the module's bindModel, which returns the same object. create builds the same object
 * as the constructor.
 */
package app.provider;

import app.contract.NoticeDetailModel;
import com.melridor.pos_cat.mvp.model.AddMerchantSignModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the AddMerchantSignModel of a AddMerchantSignModule as its NoticeDetailModel.
 */
public final class AddMerchantSignFactory implements Factory<NoticeDetailModel> {
  private final AddMerchantSignModule module;
  private final Provider<AddMerchantSignModel> modelProvider;

  public AddMerchantSignFactory(AddMerchantSignModule module, Provider<AddMerchantSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeDetailModel get() {
    // No null check is made here, so whatever the provider yields, null included, is returned.
    return module.bindModel(modelProvider.get());
  }

  public static AddMerchantSignFactory create(AddMerchantSignModule module, Provider<AddMerchantSignModel> modelProvider) {
    return new AddMerchantSignFactory(module, modelProvider);
  }
}
