/*
 * Creates FaceAddMerchantModel objects on request. Each get() delegates to newInstance, which
 * builds the model around the repository manager and then injects Gson and Application through
 * FaceAddMerchantModel_MembersInjector. No instance is reused, so every call produces a fresh
 * model and queries all three providers once.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantModel;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceAddMerchantModelFactory implements Factory<FaceAddMerchantModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FaceAddMerchantModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the current values from the stored providers on every call rather than at construction
   * time.
   */
  @Override
  public FaceAddMerchantModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static FaceAddMerchantModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceAddMerchantModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gson is set before Application; the two injector calls touch separate fields.
   */
  public static FaceAddMerchantModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    FaceAddMerchantModel instance = new FaceAddMerchantModel(serviceProvider.get());
    FaceAddMerchantModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FaceAddMerchantModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
