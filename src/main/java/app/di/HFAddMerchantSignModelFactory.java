package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFAddMerchantSignModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HFAddMerchantSignModel on each get call from the repository manager (the model
 * reads neither Gson nor the Application, so those two providers are only held).
 */
public final class HFAddMerchantSignModelFactory implements Factory<HFAddMerchantSignModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HFAddMerchantSignModelFactory(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the repository provider again and nothing is cached here, so whether two models
   * share one repository manager depends on that provider.
   */
  @Override
  public HFAddMerchantSignModel get() {
    return new HFAddMerchantSignModel(repositoryProvider.get());
  }

  /**
   * No provider is null-checked. A null repository provider fails only when get runs; a null Gson
   * or Application provider never fails, since neither is read.
   */
  public static HFAddMerchantSignModelFactory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HFAddMerchantSignModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }
}
