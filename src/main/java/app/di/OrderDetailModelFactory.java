/*
 * Supplies OrderDetailModel instances for injection, constructing a new one on each get call from
 * the repository manager provider it holds.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a OrderDetailModel over the app's repository manager.
 */
public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailModel get() {
    // Resolves the provider anew for every model.
    return new OrderDetailModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application providers are part of the signature only; the factory is built from
   * the repository manager provider.
   */
  public static OrderDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderDetailModelFactory(repositoryManagerProvider);
  }
}
