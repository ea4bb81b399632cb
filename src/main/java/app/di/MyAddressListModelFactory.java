/*
 * Supplies MyAddressListModel instances for injection, building a new one on each get call from
 * the stored repository manager provider.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MyAddressListModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a MyAddressListModel over the app's repository manager.
 */
public final class MyAddressListModelFactory implements Factory<MyAddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyAddressListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyAddressListModel get() {
    // Returns a new model on each call; nothing is cached between calls.
    return new MyAddressListModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application providers are accepted and ignored; only the repository manager
   * provider reaches the factory.
   */
  public static MyAddressListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyAddressListModelFactory(repositoryManagerProvider);
  }
}
