/*
 * Builds WxBindLearnPresenter instances for Dagger. The factory keeps six providers, and get()
 * runs newInstance with them. newInstance creates the presenter from a FeedbackModel and an
 * ErrorPageView, then sets four framework dependencies through WxBindLearnPresenterInjector. Each
 * call results in a separate presenter object.
 */
package app.injection;

import android.app.Application;

import app.contract.ErrorPageView;
import app.contract.FeedbackModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WxBindLearnPresenter;
import com.melridor.pos_cat.mvp.presenter.WxBindLearnPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class WxBindLearnPresenterFactory implements Factory<WxBindLearnPresenter> {
  /**
   * The FeedbackModel provider and the ErrorPageView provider are consumed by the constructor; the
   * other four only by injection.
   */
  private final Provider<FeedbackModel> firstProvider;

  private final Provider<ErrorPageView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only, so providers that are expensive to call cost nothing until get().
   */
  public WxBindLearnPresenterFactory(Provider<FeedbackModel> firstProvider, Provider<ErrorPageView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation path that mirrors the constructor.
   */
  public static WxBindLearnPresenterFactory create(Provider<FeedbackModel> firstProvider, Provider<ErrorPageView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WxBindLearnPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Pulls one value from each provider per call, model and view first.
   */
  public static WxBindLearnPresenter newInstance(Provider<FeedbackModel> firstProvider, Provider<ErrorPageView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The feedback model is resolved before the view, following left-to-right argument evaluation.
    WxBindLearnPresenter wxBindLearnPresenter = new WxBindLearnPresenter(firstProvider.get(), secondProvider.get());
    // The constructor has finished before these setters run, so it cannot depend on the error
    // handler, application, image loader or app manager; an exception here stops the build before
    // return.
    WxBindLearnPresenterInjector.injectErrorHandler(wxBindLearnPresenter, errorHandlerProvider.get());
    WxBindLearnPresenterInjector.injectApplication(wxBindLearnPresenter, applicationProvider.get());
    WxBindLearnPresenterInjector.injectImageLoader(wxBindLearnPresenter, imageLoaderProvider.get());
    WxBindLearnPresenterInjector.injectAppManager(wxBindLearnPresenter, appManagerProvider.get());
    return wxBindLearnPresenter;
  }

  /**
   * Rebuilds the presenter on every call instead of returning a stored instance.
   */
  @Override
  public WxBindLearnPresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
