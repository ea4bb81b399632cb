package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFAddMerchantBasicsModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HFAddMerchantBasicsModel on each get call from the repository manager (the model
 * reads neither Gson nor the Application, so those two providers are only held).
 */
public final class HFAddMerchantBasicsModelFactory implements Factory<HFAddMerchantBasicsModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps all three providers; none is resolved here.
   */
  public HFAddMerchantBasicsModelFactory(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HFAddMerchantBasicsModel get() {
    // New model per call, built from a manager fetched from repositoryProvider each time; a
    // provider exception propagates.
    return new HFAddMerchantBasicsModel(repositoryProvider.get());
  }

  /**
   * Arguments pass to the constructor unchanged, in the same order.
   */
  public static HFAddMerchantBasicsModelFactory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HFAddMerchantBasicsModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }
}
