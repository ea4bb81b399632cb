/*
 * Supplies a new MineModel on each get call, constructed from the repository manager provider.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MineModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes MineModel over the repository manager. Its Gson and Application fields are not set: no
 * MineModel member reads them.
 */
public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  /**
   * The constructor takes three providers but stores only the repository manager one; Gson and
   * Application are dropped here, not in create.
   */
  public MineModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MineModel get() {
    return new MineModel(serviceProvider.get());
  }

  public static MineModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Forwards all three providers to the constructor, which decides what to keep.
    return new MineModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }
}
