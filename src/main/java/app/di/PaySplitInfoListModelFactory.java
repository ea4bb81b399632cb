/*
 * Supplies PaySplitInfoListModel instances for dependency injection by passing the repository
 * manager provider's current value into the model constructor. It takes Gson and Application
 * providers too, in both the constructor and create, matching the three-provider shape of the
 * other model factories.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.PaySplitInfoListModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaySplitInfoListModel on each get from the repository manager provider.
 */
public final class PaySplitInfoListModelFactory implements Factory<PaySplitInfoListModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaySplitInfoListModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching here: each call returns a fresh model.
   */
  @Override
  public PaySplitInfoListModel get() {
    // the model reads only its repository manager; its Gson and Application fields stay unset
    PaySplitInfoListModel instance = new PaySplitInfoListModel(serviceProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; no provider is read until get is called.
   */
  public static PaySplitInfoListModelFactory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PaySplitInfoListModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }
}
