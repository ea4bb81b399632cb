package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.CollegeModel;
import com.melridor.pos_cat.mvp.model.CollegeModel_MembersInjector;

import api.ApiService;

/**
 * Builds a new CollegeModel on each get call, reading its three providers only at that time.
 */
public final class CollegeModelFactory implements b9.b<CollegeModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public CollegeModelFactory(e9.a_2<ApiService> serviceProvider, e9.a_2<Gson> gsonProvider,
      e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollegeModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static CollegeModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new CollegeModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static CollegeModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor; gson and application are set after it
    // returns.
    CollegeModel instance = new CollegeModel(serviceProvider.get());
    // The setters come from CollegeModel_MembersInjector in the model package, each fed a fresh
    // provider get.
    CollegeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollegeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
