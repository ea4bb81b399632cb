package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;

import api.ApiService;

/**
 * Builds a new WorkAreaModel on each get call, reading its three providers only at that time.
 */
public final class WorkAreaModelFactory implements b9.b<WorkAreaModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public WorkAreaModelFactory(e9.a_2<ApiService> serviceProvider, e9.a_2<Gson> gsonProvider,
      e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkAreaModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static WorkAreaModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new WorkAreaModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static WorkAreaModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor, so gson and application are unset during
    // construction.
    WorkAreaModel instance = new WorkAreaModel(serviceProvider.get());
    // The setters come from WorkAreaModelMembersInjector in this package and assign the fields
    // directly.
    WorkAreaModelMembersInjector.injectGson(instance, gsonProvider.get());
    WorkAreaModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
