/*
 * Creates LoginPresenter objects for Dagger. A MerchantModel and a MessageView are combined
 * through the constructor, and LoginPresenterMembersInjector then sets the error handler, the
 * Application, the image loader and the AppManager. Instances of this class hold only providers
 * and can hand out any number of presenters, one new object per get().
 */
package app.injection;

import android.app.Application;

import app.contract.MerchantModel;
import app.contract.MessageView;

import com.melridor.pos_cat.mvp.presenter.LoginPresenter;
import com.melridor.pos_cat.mvp.presenter.LoginPresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<MerchantModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(
      Provider<MerchantModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No values are fetched at construction time; all six providers stay unused until a presenter
    // is requested.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments; a new factory comes back on
   * every call.
   */
  public static LoginPresenterFactory create(
      Provider<MerchantModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so it can be called without a factory; each call invokes get() once on every one of the
   * six providers.
   */
  public static LoginPresenter newPresenter(
      Provider<MerchantModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // These four inject calls run strictly after the LoginPresenter constructor, so the
    // constructor body must not depend on the values they set.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four injections succeed; an exception from any
    // provider leaves no presenter behind.
    return instance;
  }
}
