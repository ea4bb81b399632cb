/*
 * Creates FaceAddMerchantChoicePresenter instances for Dagger. The constructor takes the six
 * providers, and get() forwards them to the static provideInstance. That method builds the
 * presenter from a SwitchModel and an AddMerchantChoiceView, then sets four more members via
 * FaceAddMerchantChoicePresenter_MembersInjector.
 */
package app.injection;

import android.app.Application;

import app.contract.SwitchModel;
import app.contract.AddMerchantChoiceView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantChoicePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class FaceAddMerchantChoicePresenterFactory implements Factory<FaceAddMerchantChoicePresenter> {
  /**
   * Supplies the SwitchModel given as the first constructor argument.
   */
  private final Provider<SwitchModel> repositoryProvider;

  /**
   * Supplies the AddMerchantChoiceView given as the second constructor argument.
   */
  private final Provider<AddMerchantChoiceView> modelProvider;

  /**
   * This and the three providers below feed member injection, not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public FaceAddMerchantChoicePresenterFactory(Provider<SwitchModel> repositoryProvider,
      Provider<AddMerchantChoiceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // Assignments only; no provider is called until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call runs provideInstance again, so every result is a distinct object.
   */
  @Override
  public FaceAddMerchantChoicePresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  public static FaceAddMerchantChoicePresenterFactory create(
      Provider<SwitchModel> repositoryProvider, Provider<AddMerchantChoiceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    return new FaceAddMerchantChoicePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * The constructor sees only SwitchModel and AddMerchantChoiceView; the error handler,
   * Application, ImageLoader and AppManager are written after it returns, so code in the
   * constructor body finds them unset.
   */
  public static FaceAddMerchantChoicePresenter provideInstance(
      Provider<SwitchModel> repositoryProvider, Provider<AddMerchantChoiceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // SwitchModel is fetched before AddMerchantChoiceView because Java evaluates arguments left to
    // right; an exception from either stops the build before any injection.
    FaceAddMerchantChoicePresenter instance = new FaceAddMerchantChoicePresenter(repositoryProvider.get(), modelProvider.get());
    FaceAddMerchantChoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAddMerchantChoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider goes to injectImageLoader, and the AppManager value from
    // appManagerProvider goes to injectAppManager.
    FaceAddMerchantChoicePresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    FaceAddMerchantChoicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four injected members are set by this point.
    return instance;
  }
}
