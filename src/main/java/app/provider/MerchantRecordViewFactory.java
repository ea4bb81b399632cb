/*
 * A Dagger Factory that returns the MerchantRecordView4 held by a MerchantRecordModule, asking the
 * module each time.
 */
package app.provider;

import app.contract.MerchantRecordView4;

import dagger.internal.Factory;

/**
 * Gives the view that a MerchantRecordModule was made with.
 */
public final class MerchantRecordViewFactory implements Factory<MerchantRecordView4> {
  private final MerchantRecordModule module;

  public MerchantRecordViewFactory(MerchantRecordModule module) {
    this.module = module;
  }

  @Override
  public MerchantRecordView4 get() {
    // Unlike most factories here, this one has no null check: a null view from the module is
    // handed on as it is.
    return module.provideView();
  }

  public static MerchantRecordViewFactory create(MerchantRecordModule module) {
    return new MerchantRecordViewFactory(module);
  }
}
