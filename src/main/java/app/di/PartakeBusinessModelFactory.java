/*
 * Assembles a PartakeBusinessModel for dependency injection: the repository manager goes into the
 * constructor, and the Gson and the Application are passed afterwards through
 * PartakeBusinessModelInjector. Every get call asks all three providers again, so a provider that
 * is not scoped yields fresh values.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.PartakeBusinessModel;
import com.melridor.pos_cat.mvp.model.PartakeBusinessModelInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PartakeBusinessModel on each get call and sets its Gson and Application.
 */
public final class PartakeBusinessModelFactory implements Factory<PartakeBusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PartakeBusinessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PartakeBusinessModel get() {
    // The constructor runs first because the injector calls need an existing instance to set into.
    PartakeBusinessModel instance = new PartakeBusinessModel(repositoryManagerProvider.get());
    PartakeBusinessModelInjector.injectGson(instance, gsonProvider.get());
    PartakeBusinessModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; components call this static form when wiring their graphs.
   */
  public static PartakeBusinessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PartakeBusinessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
