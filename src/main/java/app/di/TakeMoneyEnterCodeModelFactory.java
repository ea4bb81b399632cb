package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel;
import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel_MembersInjector;

import api.ApiService;

/**
 * Builds a new TakeMoneyEnterCodeModel on each get call, reading its three providers only when an
 * instance is made.
 */
public final class TakeMoneyEnterCodeModelFactory implements b9.b<TakeMoneyEnterCodeModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public TakeMoneyEnterCodeModelFactory(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TakeMoneyEnterCodeModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static TakeMoneyEnterCodeModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new TakeMoneyEnterCodeModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static TakeMoneyEnterCodeModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor, so gson and application are unset while the
    // constructor runs.
    TakeMoneyEnterCodeModel instance = new TakeMoneyEnterCodeModel(serviceProvider.get());
    // The setters come from TakeMoneyEnterCodeModel_MembersInjector in the model package, each fed
    // a fresh provider get.
    TakeMoneyEnterCodeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    TakeMoneyEnterCodeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
