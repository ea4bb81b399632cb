/*
 * Supplies the HFMerchantRecordView stored in an HFMerchantRecordModule on each get().
 */
package app.provider;

import app.contract.HFMerchantRecordView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFMerchantRecordModule module.
 */
public final class HFMerchantRecordViewFactory implements Factory<HFMerchantRecordView> {
  private final HFMerchantRecordModule module;

  public HFMerchantRecordViewFactory(HFMerchantRecordModule module) {
    this.module = module;
  }

  @Override
  public HFMerchantRecordView get() {
    // No null check: the constructor's view argument, null or not, comes straight back.
    return module.provideView();
  }

  public static HFMerchantRecordViewFactory create(HFMerchantRecordModule module) {
    return new HFMerchantRecordViewFactory(module);
  }
}
