package app.provider;

import app.contract.StatementModel;
import com.melridor.pos_cat.mvp.model.HFAddMerchantBasicsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the HFAddMerchantBasicsModel of an HFAddMerchantBasicsAdapter module as its StatementModel.
 */
public final class HFAddMerchantBasicsFactory implements Factory<StatementModel> {
  private final HFAddMerchantBasicsAdapter module;
  private final Provider<HFAddMerchantBasicsModel> modelProvider;

  public HFAddMerchantBasicsFactory(HFAddMerchantBasicsAdapter module, Provider<HFAddMerchantBasicsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StatementModel get() {
    // The provider is asked again on every get(), so whether callers share one model depends on
    // how that provider is scoped.
    return module.provideModel(modelProvider.get());
  }

  /**
   * Static creator equivalent to the constructor. Both arguments are stored as given and first
   * used in get().
   */
  public static HFAddMerchantBasicsFactory create(HFAddMerchantBasicsAdapter module, Provider<HFAddMerchantBasicsModel> modelProvider) {
    return new HFAddMerchantBasicsFactory(module, modelProvider);
  }
}
