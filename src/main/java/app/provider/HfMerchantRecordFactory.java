package app.provider;

import app.contract.HFMerchantRecordModel2;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the HFMerchantRecordModel of an HFMerchantRecordPresenter2 module as its HFMerchantRecordModel2.
 */
public final class HfMerchantRecordFactory implements Factory<HFMerchantRecordModel2> {
  private final HFMerchantRecordPresenter2 module;
  private final Provider<HFMerchantRecordModel> modelProvider;

  public HfMerchantRecordFactory(HFMerchantRecordPresenter2 module, Provider<HFMerchantRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HFMerchantRecordModel2 get() {
    // Each get() asks modelProvider again, so whether callers share a model depends on how that
    // provider is scoped.
    return module.provideModel(modelProvider.get());
  }

  public static HfMerchantRecordFactory create(HFMerchantRecordPresenter2 module, Provider<HFMerchantRecordModel> modelProvider) {
    // Static creator equivalent to the constructor. Both arguments are kept unchanged.
    return new HfMerchantRecordFactory(module, modelProvider);
  }
}
