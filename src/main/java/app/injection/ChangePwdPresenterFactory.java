/*
 * Supplies ChangePwdPresenter instances, each built from an SmsModel and a ReplenishView plus four
 * framework helpers. get does the whole build itself: it constructs the presenter from model and
 * view, then sets the error handler, application, image loader and app manager through
 * ChangePwdPresenter_MembersInjector. The static newInstance wraps the six providers in a new
 * factory; it does not return a presenter. The factory keeps no presenter between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.SmsModel;
import app.contract.ReplenishView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.ChangePwdPresenter;
import com.melridor.pos_cat.mvp.presenter.ChangePwdPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChangePwdPresenter on each get(): model and view through the constructor, then the
 * error handler, application, image loader and app manager set on its fields.
 */
public final class ChangePwdPresenterFactory implements Factory<ChangePwdPresenter> {
  /**
   * The factory holds these providers for its whole life and reads each one again on every get.
   */
  private final Provider<SmsModel> modelProvider;
  private final Provider<ReplenishView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChangePwdPresenterFactory(Provider<SmsModel> modelProvider, Provider<ReplenishView> viewProvider,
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
  public ChangePwdPresenter get() {
    // The model is read before the view. The presenter constructor receives both values exactly as
    // the providers return them.
    ChangePwdPresenter instance = new ChangePwdPresenter(modelProvider.get(), viewProvider.get());
    // The injected fields are still unset while the constructor runs. Any code that needs the
    // error handler or app manager must run after this sequence completes.
    ChangePwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a ChangePwdPresenterFactory over the given providers. Call get on the result to obtain
   * a presenter.
   */
  public static ChangePwdPresenterFactory newInstance(Provider<SmsModel> modelProvider, Provider<ReplenishView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChangePwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
