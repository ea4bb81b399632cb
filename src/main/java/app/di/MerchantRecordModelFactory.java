/*
 * Supplies a new MerchantRecordModel on each get call, built solely from the repository manager
 * provider held by the factory.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MerchantRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a MerchantRecordModel over the repository manager.
 */
public final class MerchantRecordModelFactory implements Factory<MerchantRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantRecordModel get() {
    return new MerchantRecordModel(repositoryManagerProvider.get());
  }

  /**
   * Accepts Gson and Application providers but keeps only the repository manager provider, so the
   * model never receives Gson or Application from this factory.
   */
  public static MerchantRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantRecordModelFactory(repositoryManagerProvider);
  }
}
