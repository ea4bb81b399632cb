/*
 * Builds CirculationMachineExchangeModel objects for the injector. get() passes the three stored
 * providers to newInstance. newInstance resolves the repository manager for the constructor, then
 * sets the Gson and Application fields through CirculationMachineExchangeModel_MembersInjector. No
 * instance is cached, so each get() call returns a new model and asks each provider once.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.CirculationMachineExchangeModel;
import com.melridor.pos_cat.mvp.model.CirculationMachineExchangeModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CirculationMachineExchangeModelFactory implements Factory<CirculationMachineExchangeModel> {
  /**
   * The providers are stored unresolved and are only queried inside newInstance, so each model
   * gets whatever the providers supply at that call.
   */
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CirculationMachineExchangeModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CirculationMachineExchangeModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static CirculationMachineExchangeModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CirculationMachineExchangeModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor must run first because both injector calls need the instance, and no value
   * from the providers is checked here.
   */
  public static CirculationMachineExchangeModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    CirculationMachineExchangeModel instance = new CirculationMachineExchangeModel(serviceProvider.get());
    CirculationMachineExchangeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CirculationMachineExchangeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
