/*
 * Makes MachineReceiveModel instances for the injector. get() calls newInstance with the stored
 * providers. newInstance builds the model from the repository manager, then assigns Gson and
 * Application through MachineReceiveModelMembersInjector. A new model is returned on every call
 * and nothing is held between calls.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MachineReceiveModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MachineReceiveModelFactory implements Factory<MachineReceiveModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineReceiveModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineReceiveModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static shorthand for the constructor with the same provider arguments.
   */
  public static MachineReceiveModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineReceiveModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The instance has to exist before injection, so the constructor call comes first and the field
   * assignments follow.
   */
  public static MachineReceiveModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    MachineReceiveModel instance = new MachineReceiveModel(serviceProvider.get());
    MachineReceiveModelMembersInjector.injectGson(instance, gsonProvider.get());
    MachineReceiveModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
