/*
 * Supplies a BalanceModel3. Each get() asks modelProvider for a MerchantRecordModel and passes it
 * to MerchantRecordModule.bindModel, which returns the same object. create is a static shortcut
 * for the constructor.
 */
package app.provider;

import app.contract.BalanceModel3;
import com.melridor.pos_cat.mvp.model.MerchantRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the MerchantRecordModel of a MerchantRecordModule as its BalanceModel3.
 */
public final class MerchantRecordFactory implements Factory<BalanceModel3> {
  private final MerchantRecordModule module;
  private final Provider<MerchantRecordModel> modelProvider;

  public MerchantRecordFactory(MerchantRecordModule module, Provider<MerchantRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceModel3 get() {
    // There is no null check, so a null from the provider is returned unchanged.
    return module.bindModel(modelProvider.get());
  }

  public static MerchantRecordFactory create(MerchantRecordModule module, Provider<MerchantRecordModel> modelProvider) {
    return new MerchantRecordFactory(module, modelProvider);
  }
}
