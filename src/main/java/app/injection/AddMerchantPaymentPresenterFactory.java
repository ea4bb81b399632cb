/*
 * Builds an AddMerchantPaymentPresenter from six providers. The factory keeps the providers and
 * reads them again each time a presenter is requested. get hands the providers to the static
 * newInstance. newInstance takes a value from each provider, passes the model and view to the
 * presenter constructor, then gives the error handler, application, image loader and app manager
 * to the members injector in that order. create builds the same factory as the public constructor.
 * Nothing is cached, so every get call builds a separate presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.PosterModel;
import app.contract.PosterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPaymentPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new AddMerchantPaymentPresenter on each get(): model and view to the constructor, then its four fields.
 */
public final class AddMerchantPaymentPresenterFactory implements Factory<AddMerchantPaymentPresenter> {
  /**
   * The factory never reassigns these providers. Each one is read once per presenter built, so
   * each provider alone decides whether presenters share that dependency.
   */
  private final Provider<PosterModel> modelProvider;
  private final Provider<PosterView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AddMerchantPaymentPresenterFactory(Provider<PosterModel> modelProvider, Provider<PosterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddMerchantPaymentPresenter get() {
    // The providers themselves are passed on, not their values. Values are therefore resolved on
    // each get call, not when the factory is built.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantPaymentPresenterFactory create(Provider<PosterModel> modelProvider, Provider<PosterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddMerchantPaymentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantPaymentPresenter newInstance(Provider<PosterModel> modelProvider, Provider<PosterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is read before the view
    // provider. Neither result is checked for null here.
    AddMerchantPaymentPresenter instance = new AddMerchantPaymentPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are set only after the constructor returns, so the constructor cannot use
    // them. If any provider throws here, the partly built presenter is never returned.
    AddMerchantPaymentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantPaymentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddMerchantPaymentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMerchantPaymentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
