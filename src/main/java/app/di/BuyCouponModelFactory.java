/*
 * Supplies BuyCouponModel objects to dependency injection: create stores the repository manager
 * provider, and get builds a new model from it on each call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.BuyCouponModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a BuyCouponModel over the app's repository manager.
 */
public final class BuyCouponModelFactory implements Factory<BuyCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BuyCouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BuyCouponModel get() {
    // The manager is fetched at build time, so it reflects what the provider returns at that point
    // rather than at factory creation.
    return new BuyCouponModel(repositoryManagerProvider.get());
  }

  public static BuyCouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BuyCouponModelFactory(repositoryManagerProvider);
  }
}
