package app.provider;

import app.contract.MerchantRecordView4;

import dagger.internal.Factory;

/**
 * Gives the view that a MerchantRecordModule was made with.
 */
public final class AppValueFactory6 implements Factory<MerchantRecordView4> {
  private final MerchantRecordModule module;

  public AppValueFactory6(MerchantRecordModule module) {
    this.module = module;
  }

  @Override
  public MerchantRecordView4 get() {
    // provideView's result is passed through with no null check, so a null view reaches the
    // caller.
    return module.provideView();
  }

  public static AppValueFactory6 create(MerchantRecordModule module) {
    return new AppValueFactory6(module);
  }
}
