/*
 * Supplies a MerchantApplyModel. Each get() fetches a GTAddMerchantModel from modelProvider and
 * runs it through GTAddMerchantModule.provideModel, which returns it as is. Module and provider
 * are fixed when the factory is built.
 */
package app.provider;

import app.contract.MerchantApplyModel;

import com.melridor.pos_cat.mvp.model.GTAddMerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out GTAddMerchantModel as MerchantApplyModel through GTAddMerchantModule.
 */
public final class GTAddMerchantProvidesFactory implements Factory<MerchantApplyModel> {
  private final GTAddMerchantModule module;
  private final Provider<GTAddMerchantModel> modelProvider;

  public GTAddMerchantProvidesFactory(GTAddMerchantModule module, Provider<GTAddMerchantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantApplyModel get() {
    // checkNotNull turns a null result into a NullPointerException carrying this message instead
    // of returning null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GTAddMerchantProvidesFactory create(GTAddMerchantModule module, Provider<GTAddMerchantModel> modelProvider) {
    return new GTAddMerchantProvidesFactory(module, modelProvider);
  }
}
