package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MyBankModel;
import com.melridor.pos_cat.mvp.model.MyBankModel_MembersInjector;

import api.ApiService;

/**
 * Builds a new MyBankModel on each get call, reading its three providers only at that time.
 */
public final class MyBankModelFactory implements b9.b<MyBankModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public MyBankModelFactory(e9.a_2<ApiService> serviceProvider, e9.a_2<Gson> gsonProvider,
      e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyBankModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static MyBankModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new MyBankModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static MyBankModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor; gson and application are set after it
    // returns.
    MyBankModel instance = new MyBankModel(serviceProvider.get());
    // The setters here come from MyBankModel_MembersInjector in the model package, not from this
    // package.
    MyBankModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MyBankModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
