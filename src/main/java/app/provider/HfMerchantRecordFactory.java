/*
 * Gives the Dagger graph an HFMerchantRecordModel2: each get() pulls a model from modelProvider
 * and returns it through HFMerchantRecordModule.provideModel.
 */
package app.provider;

import app.contract.HFMerchantRecordModel2;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the HFMerchantRecordModel of an HFMerchantRecordModule module as its HFMerchantRecordModel2.
 */
public final class HfMerchantRecordFactory implements Factory<HFMerchantRecordModel2> {
  private final HFMerchantRecordModule module;
  /**
   * Asked on every get(); this class holds no model between calls.
   */
  private final Provider<HFMerchantRecordModel> modelProvider;

  public HfMerchantRecordFactory(HFMerchantRecordModule module, Provider<HFMerchantRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HFMerchantRecordModel2 get() {
    // provideModel returns its argument and nothing checks it, so a null from the provider is
    // returned as null.
    return module.provideModel(modelProvider.get());
  }

  public static HfMerchantRecordFactory create(HFMerchantRecordModule module, Provider<HFMerchantRecordModel> modelProvider) {
    return new HfMerchantRecordFactory(module, modelProvider);
  }
}
