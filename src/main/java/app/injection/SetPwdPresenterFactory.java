/*
 * Makes SetPwdPresenter objects. A ContactModel and an ExitView are passed to the constructor,
 * then SetPwdPresenter_MembersInjector sets the error handler, Application, AppManager and image
 * loader. The factory holds six final providers, and get() forwards them to the static
 * newPresenter. Each request yields a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ContactModel;
import app.contract.ExitView;

import com.melridor.pos_cat.mvp.presenter.SetPwdPresenter;
import com.melridor.pos_cat.mvp.presenter.SetPwdPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPwdPresenterFactory implements Factory<SetPwdPresenter> {
  private final Provider<ContactModel> modelProvider;

  private final Provider<ExitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPwdPresenterFactory(
      Provider<ContactModel> modelProvider,
      Provider<ExitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only records the providers; none is called until a presenter is built.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetPwdPresenter get() {
    // A new presenter per call; the factory holds no instance.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static way to build the factory, identical in effect to the public constructor.
   */
  public static SetPwdPresenterFactory create(
      Provider<ContactModel> modelProvider,
      Provider<ExitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SetPwdPresenter newPresenter(
      Provider<ContactModel> modelProvider,
      Provider<ExitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view, matching the constructor's parameter order.
    SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), viewProvider.get());
    SetPwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Here the AppManager is injected before the image loader, so its provider runs first;
    // reordering these lines changes which provider is called first.
    SetPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SetPwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Reached only when all six providers returned without throwing.
    return instance;
  }
}
