package app.provider;

import app.contract.HFMerchantRecordView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFMerchantRecordPresenter2 module.
 */
public final class MerchantServiceFactory implements Factory<HFMerchantRecordView> {
  private final HFMerchantRecordPresenter2 module;

  public MerchantServiceFactory(HFMerchantRecordPresenter2 module) {
    this.module = module;
  }

  @Override
  public HFMerchantRecordView get() {
    // Returned without a null check, so a null view held by the module reaches the caller as is.
    return module.provideView();
  }

  public static MerchantServiceFactory create(HFMerchantRecordPresenter2 module) {
    return new MerchantServiceFactory(module);
  }
}
