/*
 * Assembles a RankModel for dependency injection: the repository manager enters through the
 * constructor, and the Gson and the Application are handed to RankModelMembersInjector once the
 * instance exists. Each get asks the providers again and returns a new model.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.RankModel;
import com.melridor.pos_cat.mvp.model.RankModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RankModel on the repository manager and sets its Gson and Application.
 */
public final class RankModelFactory implements Factory<RankModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankModel get() {
    // Built before the injector calls, since those need the instance as their target.
    RankModel instance = new RankModel(repositoryProvider.get());
    RankModelMembersInjector.injectMGson(instance, gsonProvider.get());
    RankModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, which stores the providers without calling them.
   */
  public static RankModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }
}
