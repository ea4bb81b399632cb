package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.TakeMoneyModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TakeMoneyModel on each get from the repository manager provider.
 */
public final class TakeMoneyModelFactory implements Factory<TakeMoneyModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TakeMoneyModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call; nothing is cached.
   */
  @Override
  public TakeMoneyModel get() {
    // the model reads only its repository manager; its Gson and Application fields stay unset
    TakeMoneyModel instance = new TakeMoneyModel(serviceProvider.get());
    return instance;
  }

  /**
   * Stores all three providers; only the repository manager provider is asked for a value, and
   * only in get.
   */
  public static TakeMoneyModelFactory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TakeMoneyModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }
}
