/*
 * Supplies MachineSearchResultSingleModel instances for injection. The constructor keeps three
 * providers. get resolves them on each call, builds the model over the repository manager, and
 * then sets Gson and Application, so the returned object has all three.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineSearchResultSingleModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineSearchResultSingleModel on each get call and sets its Gson and Application.
 */
public final class MachineSearchResultSingleModel_Factory implements Factory<MachineSearchResultSingleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * No provider is read here, so the dependencies are fetched lazily and afresh for every model.
   */
  public MachineSearchResultSingleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MachineSearchResultSingleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineSearchResultSingleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineSearchResultSingleModel get() {
    MachineSearchResultSingleModel instance = new MachineSearchResultSingleModel(repositoryManagerProvider.get());
    // The setters run after construction, so any code run from the model's constructor sees no
    // Gson or Application yet.
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
