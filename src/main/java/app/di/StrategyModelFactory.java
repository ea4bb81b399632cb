/*
 * Creates StrategyModel instances. get() delegates to newInstance, which builds the model around
 * the repository manager and afterwards sets Gson and Application through
 * StrategyModel_MembersInjector. Each call returns a fresh model rather than a shared one.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.StrategyModel;
import com.melridor.pos_cat.mvp.model.StrategyModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StrategyModelFactory implements Factory<StrategyModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StrategyModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StrategyModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static StrategyModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StrategyModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor call has to precede both injector calls, since they assign fields on the
   * returned object. Providers are each read once here.
   */
  public static StrategyModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    StrategyModel instance = new StrategyModel(serviceProvider.get());
    StrategyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StrategyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
