/*
 * Builds AddMerchantChoicePresenter objects for Dagger from six providers kept since construction.
 * Each get() call pulls one value from every provider, hands the LearnPlanModel and
 * MerchantChoiceView to the presenter's constructor, then sets the error handler, Application,
 * image loader and AppManager through AddMerchantChoicePresenterMembersInjector. Nothing is cached
 * here, so every get() returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.LearnPlanModel;
import app.contract.MerchantChoiceView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoicePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class AddMerchantChoicePresenterFactory implements Factory<AddMerchantChoicePresenter> {
  /**
   * Supplies the LearnPlanModel that becomes the presenter's first constructor argument.
   */
  private final Provider<LearnPlanModel> repositoryProvider;

  /**
   * Supplies the MerchantChoiceView that becomes the presenter's second constructor argument.
   */
  private final Provider<MerchantChoiceView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its type is ImageLoader, and provideInstance passes it to injectImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called until get() runs, so building the factory
   * resolves no dependency.
   */
  public AddMerchantChoicePresenterFactory(
      Provider<LearnPlanModel> repositoryProvider,
      Provider<MerchantChoiceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AddMerchantChoicePresenterFactory create(
      Provider<LearnPlanModel> repositoryProvider,
      Provider<MerchantChoiceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddMerchantChoicePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so that a caller holding the six providers can build a presenter without a factory
   * object; each provider's get() is called once per call, in parameter order.
   */
  public static AddMerchantChoicePresenter provideInstance(
      Provider<LearnPlanModel> repositoryProvider,
      Provider<MerchantChoiceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The two constructor arguments are resolved first, and the four injected fields are set only
    // afterwards, so they are still unset while the presenter's constructor runs.
    AddMerchantChoicePresenter instance = new AddMerchantChoicePresenter(repositoryProvider.get(), modelProvider.get());
    AddMerchantChoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantChoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddMerchantChoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMerchantChoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider's get() throws, the exception leaves this method and the partly injected
    // instance is dropped.
    return instance;
  }

  @Override
  public AddMerchantChoicePresenter get() {
    // Example: two get() calls give two distinct presenters, each from its own round of six
    // provider lookups.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
