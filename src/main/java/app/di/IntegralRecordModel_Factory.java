/*
 * Supplies a new IntegralRecordModel on each get call, built from the repository manager provider
 * alone; no Gson or Application is passed to the model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.IntegralRecordModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a IntegralRecordModel over the app's repository manager.
 */
public final class IntegralRecordModel_Factory implements Factory<IntegralRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IntegralRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IntegralRecordModel get() {
    return new IntegralRecordModel(repositoryManagerProvider.get());
  }

  /**
   * Takes Gson and Application providers in its signature but drops them, handing only the
   * repository manager provider to the constructor.
   */
  public static IntegralRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IntegralRecordModel_Factory(repositoryManagerProvider);
  }
}
