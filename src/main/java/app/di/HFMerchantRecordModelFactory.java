/*
 * Supplies HFMerchantRecordModel instances for dependency injection. The constructor and create
 * only store the three providers, and each get call delegates to newInstance, which reads every
 * provider once and builds the model. Construction uses the repository manager, and the members
 * injector then writes Gson and Application into the model's fields, so the model is only complete
 * once newInstance returns.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HFMerchantRecordModel on each get call; the three providers are held and read
 * only when an instance is made.
 */
public final class HFMerchantRecordModelFactory implements Factory<HFMerchantRecordModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HFMerchantRecordModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HFMerchantRecordModel get() {
    // Passes the providers rather than resolved values, so each call fetches fresh dependencies
    // through newInstance.
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static HFMerchantRecordModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HFMerchantRecordModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point that needs no factory object; it calls each provider's get exactly once per
   * model built.
   */
  public static HFMerchantRecordModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    HFMerchantRecordModel instance = new HFMerchantRecordModel(serviceProvider.get());
    HFMerchantRecordModelMembersInjector.injectGson(instance, gsonProvider.get());
    HFMerchantRecordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
