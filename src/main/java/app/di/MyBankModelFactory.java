/*
 * Creates MyBankModel objects. get() routes through newInstance, which passes the repository
 * manager to the constructor and then sets Gson and Application via MyBankModel_MembersInjector.
 * Each get() returns a distinct model and resolves every provider once.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MyBankModel;
import com.melridor.pos_cat.mvp.model.MyBankModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyBankModelFactory implements Factory<MyBankModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Application provider is queried last in newInstance, after the model is constructed and
   * Gson is set.
   */
  private final Provider<Application> applicationProvider;

  public MyBankModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyBankModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static MyBankModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyBankModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Any value a provider returns is handed on without checks, so a missing binding shows up in the
   * provider or in the model.
   */
  public static MyBankModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    MyBankModel instance = new MyBankModel(serviceProvider.get());
    MyBankModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MyBankModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
