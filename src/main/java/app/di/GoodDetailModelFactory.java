/*
 * Supplies GoodDetailModel objects to dependency injection: the stored repository manager provider
 * is read on each get call to construct a new model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.GoodDetailModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a GoodDetailModel over the app's repository manager.
 */
public final class GoodDetailModelFactory implements Factory<GoodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GoodDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GoodDetailModel get() {
    return new GoodDetailModel(repositoryManagerProvider.get());
  }

  public static GoodDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Mirrors the three-argument create of the factories that inject Gson and Application; here
    // only the repository manager provider is used.
    return new GoodDetailModelFactory(repositoryManagerProvider);
  }
}
