package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FeedBackListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FeedBackListModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class FeedBackListModel_Factory implements Factory<FeedBackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stores the provider only; no manager is resolved until get().
   */
  public FeedBackListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FeedBackListModel get() {
    // A provider exception escapes from get() and no model is returned.
    return new FeedBackListModel(repositoryManagerProvider.get());
  }

  /**
   * Signature shared with the other create methods here.
   */
  public static FeedBackListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedBackListModel_Factory(repositoryManagerProvider);
  }
}
