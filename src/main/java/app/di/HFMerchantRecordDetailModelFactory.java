/*
 * Produces HFMerchantRecordDetailModel objects. get() hands its providers to newInstance, which
 * passes the repository manager to the constructor and then sets the Gson and Application fields
 * through HFMerchantRecordDetailModelMembersInjector in this same package. Each call builds a new
 * model, so callers needing a shared one must hold on to it themselves.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordDetailModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HFMerchantRecordDetailModelFactory implements Factory<HFMerchantRecordDetailModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HFMerchantRecordDetailModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HFMerchantRecordDetailModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static HFMerchantRecordDetailModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HFMerchantRecordDetailModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The three provider lookups happen in a fixed order: repository manager, then Gson, then
   * Application. A provider that fails on get() stops construction before the later fields are
   * set.
   */
  public static HFMerchantRecordDetailModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    HFMerchantRecordDetailModel instance = new HFMerchantRecordDetailModel(serviceProvider.get());
    HFMerchantRecordDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    HFMerchantRecordDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
