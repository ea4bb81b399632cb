/*
 * Provides the SettingModel2 binding by building a FaceAddMerchantBasicsModel from the repository
 * manager on each get. The factory holds that single provider.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantBasicsModel;

import app.contract.SettingModel2;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a FaceAddMerchantBasicsModel (the basics step's SettingModel2) over the repository manager.
 */
public final class FaceAddMerchantBasicsModelFactory implements Factory<SettingModel2> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceAddMerchantBasicsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The narrower return type is legal only because FaceAddMerchantBasicsModel is a subtype of
   * SettingModel2. Callers holding the factory typed as Factory<SettingModel2> still get this
   * concrete class.
   */
  @Override
  public FaceAddMerchantBasicsModel get() {
    return new FaceAddMerchantBasicsModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application parameters match the sibling factories' create signature; only the
   * first is stored.
   */
  public static FaceAddMerchantBasicsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceAddMerchantBasicsModelFactory(repositoryManagerProvider);
  }
}
