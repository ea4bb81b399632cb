/*
 * Supplies MyWalletModel instances for injection. The factory stores providers for the repository
 * manager, Gson and Application. Each get call builds the model from the repository manager, then
 * passes Gson and Application to MyWalletModelMembersInjector so they reach the already
 * constructed model.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MyWalletModel;
import com.melridor.pos_cat.mvp.model.MyWalletModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyWalletModel on each get from the repository manager provider.
 */
public final class MyWalletModel_Factory implements Factory<MyWalletModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * No provider is called here; dependencies are resolved per get.
   */
  public MyWalletModel_Factory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyWalletModel get() {
    MyWalletModel instance = new MyWalletModel(serviceProvider.get());
    MyWalletModelMembersInjector.injectMGson(instance, gsonProvider.get());
    // Application is injected after Gson, and the instance is returned only once both are in
    // place.
    MyWalletModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyWalletModel_Factory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyWalletModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }
}
