package app.provider;

import app.contract.HFMerchantRecordView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFMerchantRecordModule module.
 */
public final class MerchantServiceFactory implements Factory<HFMerchantRecordView> {
  private final HFMerchantRecordModule module;

  public MerchantServiceFactory(HFMerchantRecordModule module) {
    this.module = module;
  }

  @Override
  public HFMerchantRecordView get() {
    return module.provideView();
  }

  public static MerchantServiceFactory create(HFMerchantRecordModule module) {
    return new MerchantServiceFactory(module);
  }
}
