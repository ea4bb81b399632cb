/*
 * Supplies DisplaceDetailModel objects to injection. Each get call constructs the model from the
 * repository manager. It then assigns the Gson and the Application straight to the model's fields,
 * in that order, before returning it.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.DisplaceDetailModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DisplaceDetailModel on each get call and sets its Gson and Application.
 */
public final class DisplaceDetailModelFactory implements Factory<DisplaceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DisplaceDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DisplaceDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DisplaceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public DisplaceDetailModel get() {
    DisplaceDetailModel instance = new DisplaceDetailModel(repositoryManagerProvider.get());
    // These are direct field writes with no injector helper. They compile from package app.di only
    // because DisplaceDetailModel's gson and application fields are public.
    instance.gson = gsonProvider.get();
    // This line is reached only if the Gson provider succeeded; otherwise the half-built model is
    // never returned.
    instance.application = applicationProvider.get();
    return instance;
  }
}
