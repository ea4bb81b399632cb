/*
 * Gives the Dagger graph a StatementModel: each get() pulls an HFAddMerchantBasicsModel from
 * modelProvider and returns it through HFAddMerchantBasicsModule.provideModel.
 */
package app.provider;

import app.contract.StatementModel;
import com.melridor.pos_cat.mvp.model.HFAddMerchantBasicsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the HFAddMerchantBasicsModel of an HFAddMerchantBasicsModule module as its StatementModel.
 */
public final class HFAddMerchantBasicsFactory implements Factory<StatementModel> {
  private final HFAddMerchantBasicsModule module;
  /**
   * Read on every get() and never cached in this class.
   */
  private final Provider<HFAddMerchantBasicsModel> modelProvider;

  public HFAddMerchantBasicsFactory(HFAddMerchantBasicsModule module, Provider<HFAddMerchantBasicsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StatementModel get() {
    // No null check: provideModel returns its argument, so a null from the provider reaches the
    // caller as null.
    return module.provideModel(modelProvider.get());
  }

  public static HFAddMerchantBasicsFactory create(HFAddMerchantBasicsModule module, Provider<HFAddMerchantBasicsModel> modelProvider) {
    return new HFAddMerchantBasicsFactory(module, modelProvider);
  }
}
