/*
 * Dagger factory that supplies WalletModel2: each get takes a SettingModel from modelProvider and
 * hands it to SettingModule.provideModel, which returns the same object typed as the interface.
 */
package app.provider;

import app.contract.WalletModel2;

import com.melridor.pos_cat.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out SettingModel as WalletModel2 through SettingModule.
 */
public final class SettingFactory implements Factory<WalletModel2> {
  private final SettingModule module;
  private final Provider<SettingModel> modelProvider;

  public SettingFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletModel2 get() {
    // A null here makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingFactory(module, modelProvider);
  }
}
