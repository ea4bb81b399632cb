/*
 * Gives the Dagger graph a WalletModel: each get() takes a FeedBackListModel from modelProvider,
 * passes it through FeedBackListModule.provideModel, which returns it unchanged, and checks the
 * result for null.
 */
package app.provider;

import app.contract.WalletModel;

import com.melridor.pos_cat.mvp.model.FeedBackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out FeedBackListModel as WalletModel through FeedBackListModule.
 */
public final class FeedBackListFactory implements Factory<WalletModel> {
  private final FeedBackListModule module;
  /**
   * Consulted on every get(); the provider's scope decides whether instances repeat.
   */
  private final Provider<FeedBackListModel> modelProvider;

  public FeedBackListFactory(FeedBackListModule module, Provider<FeedBackListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletModel get() {
    // A null from the provider throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackListFactory create(FeedBackListModule module, Provider<FeedBackListModel> modelProvider) {
    return new FeedBackListFactory(module, modelProvider);
  }
}
