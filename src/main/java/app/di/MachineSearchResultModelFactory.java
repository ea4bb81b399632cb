/*
 * Supplies MachineSearchResultModel instances for injection. It holds the repository manager, Gson
 * and Application providers and builds a new model on every get call, passing the repository
 * manager to the constructor and the other two through setters.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineSearchResultModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineSearchResultModel on each get call and sets its Gson and Application.
 */
public final class MachineSearchResultModelFactory implements Factory<MachineSearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineSearchResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static way to build the factory from its three providers; each call yields a separate factory
   * object.
   */
  public static MachineSearchResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineSearchResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineSearchResultModel get() {
    MachineSearchResultModel instance = new MachineSearchResultModel(repositoryManagerProvider.get());
    // The model is returned only after both setters have run, so callers never see it without Gson
    // and Application.
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
