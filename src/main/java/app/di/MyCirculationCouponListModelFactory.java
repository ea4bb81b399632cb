/*
 * Supplies MyCirculationCouponListModel instances. get() gives the stored providers to
 * newInstance. newInstance constructs the model from the repository manager and then injects Gson
 * and Application through MyCirculationCouponListModel_MembersInjector. Nothing is cached, so
 * repeated calls produce separate models, each getting fresh lookups from all three providers.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MyCirculationCouponListModel;
import com.melridor.pos_cat.mvp.model.MyCirculationCouponListModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCirculationCouponListModelFactory implements Factory<MyCirculationCouponListModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCirculationCouponListModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to the static newInstance so that the instance path and the static path build models
   * the same way.
   */
  @Override
  public MyCirculationCouponListModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static MyCirculationCouponListModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyCirculationCouponListModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs before both injections because the injector methods need an existing
   * instance to write into.
   */
  public static MyCirculationCouponListModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    MyCirculationCouponListModel instance = new MyCirculationCouponListModel(serviceProvider.get());
    MyCirculationCouponListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MyCirculationCouponListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
