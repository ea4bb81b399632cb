/*
 * Supplies WalletIncomeListDetailModel instances for dependency injection by handing the
 * repository manager provider's current value to the model constructor. It keeps all three
 * providers from the constructor, and get reads the repository manager one.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.WalletIncomeListDetailModel;
import com.melridor.pos_cat.mvp.model.WalletIncomeListDetailModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletIncomeListDetailModel on each get from the repository manager provider.
 */
public final class WalletIncomeListDetailModelFactory implements Factory<WalletIncomeListDetailModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletIncomeListDetailModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletIncomeListDetailModel get() {
    // Every call builds a new model; wrap this factory in DoubleCheck where one shared instance is
    // wanted.
    WalletIncomeListDetailModel instance = new WalletIncomeListDetailModel(serviceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, reading none of the providers.
   */
  public static WalletIncomeListDetailModelFactory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletIncomeListDetailModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }
}
