/*
 * Supplies an AddressModel. Each get() takes an HFAddMerchantSignModel from modelProvider and
 * passes it through the module's provideModel, which returns the same object. create matches the
 * constructor.
 */
package app.provider;

import app.contract.AddressModel;
import com.melridor.pos_cat.mvp.model.HFAddMerchantSignModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the HFAddMerchantSignModel of an HFAddMerchantSignModule as its AddressModel.
 */
public final class HFAddMerchantSignFactory implements Factory<AddressModel> {
  private final HFAddMerchantSignModule module;
  private final Provider<HFAddMerchantSignModel> modelProvider;

  public HFAddMerchantSignFactory(HFAddMerchantSignModule module, Provider<HFAddMerchantSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressModel get() {
    // Unlike the factories that call checkNotNull, this one makes no null check, so a null model
    // is passed through.
    return module.provideModel(modelProvider.get());
  }

  public static HFAddMerchantSignFactory create(HFAddMerchantSignModule module, Provider<HFAddMerchantSignModel> modelProvider) {
    return new HFAddMerchantSignFactory(module, modelProvider);
  }
}
