package app.di;

import android.app.Application;

import app.contract.UploadModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.UpdateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateModel over the repository manager on each get(), handed out as the
 * UploadModel that the update presenter takes; its Gson and Application fields are left unset
 * (it only clears them).
 */
public final class UpdateModelFactory implements Factory<UploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The declared type is UploadModel, so callers see only that interface; UpdateModel has to keep
   * implementing it or this stops compiling.
   */
  @Override
  public UploadModel get() {
    return new UpdateModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application providers are accepted and dropped; only the repository manager
   * provider is kept.
   */
  public static UpdateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UpdateModelFactory(repositoryManagerProvider);
  }
}
