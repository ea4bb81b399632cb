/*
 * Produces FeedBackPresenter objects from a ReceiptModel and a FeedbackView given to the
 * constructor. The error handler, application, image loader and app manager are then set through
 * FeedBackPresenterInjector's set methods. The factory holds the six providers, and get hands them
 * to the static newInstance, which does all the wiring. No presenter is kept, so each call returns
 * a new one.
 */
package app.injection;

import android.app.Application;

import app.contract.FeedbackView;
import app.contract.ReceiptModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FeedBackPresenter;
import com.melridor.pos_cat.mvp.presenter.FeedBackPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Callers use get through the Factory interface; two calls mean two presenters and two calls on
 * each provider.
 */
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final Provider<ReceiptModel> modelProvider;

  private final Provider<FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; no provider is called here, so a null one fails later, with a
   * NullPointerException inside newInstance.
   */
  public FeedBackPresenterFactory(Provider<ReceiptModel> modelProvider,
      Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory per call with the given providers; it behaves exactly like the
   * constructor.
   */
  public static FeedBackPresenterFactory create(Provider<ReceiptModel> modelProvider,
      Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FeedBackPresenter newInstance(Provider<ReceiptModel> modelProvider,
      Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor needs the model and view, so they are fetched first; the framework fields
    // are filled by the set calls only after it returns.
    FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set before the application; any provider that throws ends newInstance
    // early, and the caller gets the exception instead of a presenter.
    FeedBackPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterInjector.setApplication(instance, applicationProvider.get());
    // The imageLoaderProvider value goes to setImageLoader and the appManagerProvider value to
    // setAppManager.
    FeedBackPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
