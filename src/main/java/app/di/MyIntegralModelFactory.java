/*
 * Supplies a fresh MyIntegralModel on every get call, passing it the repository manager obtained
 * from the provider stored at construction.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MyIntegralModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a MyIntegralModel over the app's repository manager.
 */
public final class MyIntegralModelFactory implements Factory<MyIntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyIntegralModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyIntegralModel get() {
    // The provider is asked on each call, not once at construction.
    return new MyIntegralModel(repositoryManagerProvider.get());
  }

  /**
   * Only the first argument is used; the Gson and Application providers are not kept.
   */
  public static MyIntegralModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyIntegralModelFactory(repositoryManagerProvider);
  }
}
