/*
 * Produces FeedBackListPresenter objects. get() hands the stored providers to provideInstance. It
 * constructs the presenter from a WalletModel and a FeedbackView2, then assigns four framework
 * dependencies with the setX methods of FeedBackListPresenterInjector. No presenter is kept, so
 * each get() gives a separate instance and invokes all providers again.
 */
package app.injection;

import android.app.Application;

import app.contract.FeedbackView2;
import app.contract.WalletModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FeedBackListPresenter;
import com.melridor.pos_cat.mvp.presenter.FeedBackListPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can serve directly as a Provider of the
 * presenter.
 */
public final class FeedBackListPresenterFactory implements Factory<FeedBackListPresenter> {
  private final Provider<WalletModel> modelProvider;

  /**
   * Yields the FeedbackView2 used as the second constructor argument.
   */
  private final Provider<FeedbackView2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; values are pulled lazily in get().
   */
  public FeedBackListPresenterFactory(Provider<WalletModel> modelProvider, Provider<FeedbackView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedBackListPresenter get() {
    // Routed through the static builder so both entry points share one construction path.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FeedBackListPresenterFactory create(Provider<WalletModel> modelProvider, Provider<FeedbackView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FeedBackListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FeedBackListPresenter provideInstance(Provider<WalletModel> modelProvider, Provider<FeedbackView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // WalletModel is fetched before FeedbackView2; if either throws, the presenter is never built
    // and no setter runs.
    FeedBackListPresenter instance = new FeedBackListPresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run only after the constructor returns, so the constructor sees none of these
    // four values.
    FeedBackListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FeedBackListPresenterInjector.setApplication(instance, applicationProvider.get());
    FeedBackListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    FeedBackListPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
