/*
 * Provides the SwitchModel binding by constructing a FaceAddMerchantChoiceModel around the
 * repository manager on every get call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantChoiceModel;

import app.contract.SwitchModel;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a FaceAddMerchantChoiceModel (the Face/Mind type choice's SwitchModel) over the repository manager.
 */
public final class FaceAddMerchantChoiceModelFactory implements Factory<SwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceAddMerchantChoiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returning FaceAddMerchantChoiceModel where Factory<SwitchModel> is declared compiles only
   * because the model is a SwitchModel subtype. Code holding this factory directly sees the
   * concrete type.
   */
  @Override
  public FaceAddMerchantChoiceModel get() {
    return new FaceAddMerchantChoiceModel(repositoryManagerProvider.get());
  }

  /**
   * The same three-provider shape as the other factories, with only the repository manager kept.
   */
  public static FaceAddMerchantChoiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceAddMerchantChoiceModelFactory(repositoryManagerProvider);
  }
}
