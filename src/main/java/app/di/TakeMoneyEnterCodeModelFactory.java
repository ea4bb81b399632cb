/*
 * Supplies TakeMoneyEnterCodeModel objects. get() calls newInstance with the stored providers.
 * newInstance creates the model from the repository manager, then injects Gson and Application via
 * TakeMoneyEnterCodeModel_MembersInjector. No result is cached, so two get() calls give two
 * independent models.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel;
import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TakeMoneyEnterCodeModelFactory implements Factory<TakeMoneyEnterCodeModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TakeMoneyEnterCodeModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Values are pulled from the providers on each call, not captured when the factory is built.
   */
  @Override
  public TakeMoneyEnterCodeModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static TakeMoneyEnterCodeModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TakeMoneyEnterCodeModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gson and Application are set only after construction completes, and no value from the
   * providers is checked here.
   */
  public static TakeMoneyEnterCodeModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    TakeMoneyEnterCodeModel instance = new TakeMoneyEnterCodeModel(serviceProvider.get());
    TakeMoneyEnterCodeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    TakeMoneyEnterCodeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
