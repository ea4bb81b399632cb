/*
 * Supplies DataSaveMoneyListModel objects to injection. The factory keeps repository manager, Gson
 * and Application providers. Each get call constructs one model from the repository manager and
 * returns it without any further steps.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.DataSaveMoneyListModel;
import com.melridor.pos_cat.mvp.model.DataSaveMoneyListModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DataSaveMoneyListModel on each get from the repository manager provider.
 */
public final class DataSaveMoneyListModelFactory implements Factory<DataSaveMoneyListModel> {
  /**
   * Source of the IRepositoryManager that each constructed model receives; it is read on every get
   * call.
   */
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataSaveMoneyListModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSaveMoneyListModel get() {
    // No instance is cached, so repeated get calls give distinct models.
    DataSaveMoneyListModel instance = new DataSaveMoneyListModel(serviceProvider.get());
    return instance;
  }

  public static DataSaveMoneyListModelFactory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataSaveMoneyListModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }
}
