/*
 * Supplies GTAddMerchantModel objects to injection. The factory stores repository manager, Gson
 * and Application providers. Each get call constructs the model from the manager, passes it the
 * Gson and then the Application through GTAddMerchantModelInjector, and only then returns it.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.GTAddMerchantModel;
import com.melridor.pos_cat.mvp.model.GTAddMerchantModelInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a GTAddMerchantModel over the repository manager and fills its Gson and Application.
 */
public final class GTAddMerchantModelFactory implements Factory<GTAddMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public GTAddMerchantModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GTAddMerchantModel get() {
    // The model must exist before the injector can be given it, so construction precedes both
    // helper calls.
    GTAddMerchantModel model = new GTAddMerchantModel(repositoryManagerProvider.get());
    // The steps run in order: an exception from the Gson provider means the Application provider
    // is never called and no model escapes.
    GTAddMerchantModelInjector.injectGson(model, gsonProvider.get());
    GTAddMerchantModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Both create and the constructor keep all three providers exactly as passed in.
   */
  public static GTAddMerchantModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GTAddMerchantModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
