/*
 * Supplies MachineSearchModel instances for injection. The factory holds providers for the
 * repository manager, Gson and Application, and each get call resolves them to build the model and
 * fill in its setters.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineSearchModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineSearchModel on each get call and sets its Gson and Application.
 */
public final class MachineSearchModelFactory implements Factory<MachineSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; no provider's get is called until this factory's get runs.
   */
  public MachineSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MachineSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineSearchModel get() {
    // Every get returns a new model; the repository manager is fetched first, then Gson, then
    // Application.
    MachineSearchModel instance = new MachineSearchModel(repositoryManagerProvider.get());
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
