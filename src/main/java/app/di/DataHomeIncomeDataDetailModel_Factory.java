/*
 * Supplies DataHomeIncomeDataDetailModel objects to injection. Both create and the constructor
 * store a repository manager provider together with Gson and Application providers. The get method
 * builds each model from the repository manager alone and returns it as constructed.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.DataHomeIncomeDataDetailModel;
import com.melridor.pos_cat.mvp.model.DataHomeIncomeDataDetailModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DataHomeIncomeDataDetailModel on each get from the repository manager provider.
 */
public final class DataHomeIncomeDataDetailModel_Factory implements Factory<DataHomeIncomeDataDetailModel> {
  /**
   * Yields the IRepositoryManager for each model's constructor, fetched once per get call.
   */
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataHomeIncomeDataDetailModel_Factory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataHomeIncomeDataDetailModel get() {
    // Each call produces a new model. serviceProvider.get() is evaluated here, so the model gets
    // the manager the provider returns at build time.
    DataHomeIncomeDataDetailModel instance = new DataHomeIncomeDataDetailModel(serviceProvider.get());
    return instance;
  }

  /**
   * Takes and stores the same three providers as the constructor.
   */
  public static DataHomeIncomeDataDetailModel_Factory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataHomeIncomeDataDetailModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }
}
