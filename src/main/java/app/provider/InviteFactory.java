/*
 * Supplies a ShopModel2 by fetching an InviteModel from modelProvider on every get() and passing
 * it through InviteModule.provideModel, which returns it unchanged.
 */
package app.provider;

import app.contract.ShopModel2;

import com.melridor.pos_cat.mvp.model.InviteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out InviteModel as ShopModel2 through InviteModule.
 */
public final class InviteFactory implements Factory<ShopModel2> {
  private final InviteModule module;
  private final Provider<InviteModel> modelProvider;

  public InviteFactory(InviteModule module, Provider<InviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopModel2 get() {
    // If the module yields null, checkNotNull throws a NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InviteFactory create(InviteModule module, Provider<InviteModel> modelProvider) {
    return new InviteFactory(module, modelProvider);
  }
}
