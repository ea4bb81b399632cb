/*
 * Supplies HomeIconSortModel instances by keeping three providers. On each get call it resolves
 * all three, constructs the model from the repository manager, and then passes Gson and
 * Application through the model's setters.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.HomeIconSortModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a HomeIconSortModel on each get call and sets its Gson and Application.
 */
public final class HomeIconSortModelFactory implements Factory<HomeIconSortModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory creates
   * no dependency.
   */
  public HomeIconSortModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HomeIconSortModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeIconSortModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public HomeIconSortModel get() {
    HomeIconSortModel instance = new HomeIconSortModel(repositoryManagerProvider.get());
    // The setters run after construction, so the model has no Gson or Application while its
    // constructor runs.
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
