/*
 * Supplies ShopCouponHistoryModel instances for dependency injection, each built on the repository
 * manager the provider returns at the time of the get call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ShopCouponHistoryModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a ShopCouponHistoryModel over the app's repository manager.
 */
public final class ShopCouponHistoryModelFactory implements Factory<ShopCouponHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopCouponHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopCouponHistoryModel get() {
    // No caching: repeated calls give separate models.
    return new ShopCouponHistoryModel(repositoryManagerProvider.get());
  }

  /**
   * Accepts the three-provider signature the other model factories use, but only the repository
   * manager provider is kept.
   */
  public static ShopCouponHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShopCouponHistoryModelFactory(repositoryManagerProvider);
  }
}
