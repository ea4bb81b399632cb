/*
 * Supplies MyShopCouponModel instances for injection. The factory holds one repository manager
 * provider and builds a new model from it on each get call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MyShopCouponModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a MyShopCouponModel over the app's repository manager.
 */
public final class MyShopCouponModelFactory implements Factory<MyShopCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stores the provider without resolving it.
   */
  public MyShopCouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyShopCouponModel get() {
    return new MyShopCouponModel(repositoryManagerProvider.get());
  }

  /**
   * Of the three providers passed in, only the repository manager one is kept; Gson and
   * Application go unused.
   */
  public static MyShopCouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyShopCouponModelFactory(repositoryManagerProvider);
  }
}
