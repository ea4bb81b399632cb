package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MachineReceiveModel;

import api.ApiService;

/**
 * Builds a new MachineReceiveModel on each get call, reading its three providers only at that
 * time.
 */
public final class MachineReceiveModelFactory implements b9.b<MachineReceiveModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public MachineReceiveModelFactory(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineReceiveModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static MachineReceiveModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new MachineReceiveModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static MachineReceiveModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor; gson and application are still unset while
    // the constructor runs.
    MachineReceiveModel instance = new MachineReceiveModel(serviceProvider.get());
    // The field setters come from MachineReceiveModelMembersInjector in this package and write the
    // fields directly.
    MachineReceiveModelMembersInjector.injectGson(instance, gsonProvider.get());
    MachineReceiveModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
