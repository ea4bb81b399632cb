package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.NoticeListPageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NoticeListPageModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class NoticeListPageModelFactory implements Factory<NoticeListPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeListPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a distinct model.
   */
  @Override
  public NoticeListPageModel get() {
    return new NoticeListPageModel(repositoryManagerProvider.get());
  }

  /**
   * This takes three providers but passes only the repository one on. The Gson and Application
   * arguments are dropped unread, so null is accepted for them.
   */
  public static NoticeListPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NoticeListPageModelFactory(repositoryManagerProvider);
  }
}
