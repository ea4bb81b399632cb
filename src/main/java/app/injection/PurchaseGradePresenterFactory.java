/*
 * Makes PurchaseGradePresenter objects whose constructor takes a PurchaseGradeContract and a
 * PurchaseGradeView. Afterward PurchaseGradePresenterInjector sets the error handler, application,
 * image loader and app manager. Providers are stored at creation and read only when a presenter is
 * built through get() or newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.PurchaseGradeContract;
import app.contract.PurchaseGradeView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Creates a new presenter each time it is asked; it holds no instance of its own.
 */
public final class PurchaseGradePresenterFactory implements Factory<PurchaseGradePresenter> {
  /**
   * Supplies the first constructor argument, resolved once per presenter built.
   */
  private final Provider<PurchaseGradeContract> modelProvider;
  
  private final Provider<PurchaseGradeView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers and performs no lookups.
   */
  public PurchaseGradePresenterFactory(Provider<PurchaseGradeContract> modelProvider, Provider<PurchaseGradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static counterpart of the constructor that wraps the same providers.
   */
  public static PurchaseGradePresenterFactory create(Provider<PurchaseGradeContract> modelProvider, Provider<PurchaseGradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PurchaseGradePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static PurchaseGradePresenter newInstance(Provider<PurchaseGradeContract> modelProvider, Provider<PurchaseGradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The contract object and view are fixed at construction time, and the four services below are
    // added only after the object exists.
    PurchaseGradePresenter purchaseGradePresenter = new PurchaseGradePresenter(modelProvider.get(), viewProvider.get());
    PurchaseGradePresenterInjector.injectErrorHandler(purchaseGradePresenter, errorHandlerProvider.get());
    PurchaseGradePresenterInjector.injectApplication(purchaseGradePresenter, applicationProvider.get());
    // The image loader is looked up before the app manager, so a failure here means the app
    // manager provider is never called.
    PurchaseGradePresenterInjector.injectImageLoader(purchaseGradePresenter, imageLoaderProvider.get());
    PurchaseGradePresenterInjector.injectAppManager(purchaseGradePresenter, appManagerProvider.get());
    return purchaseGradePresenter;
  }
  
  /**
   * Delegates to newInstance, so presenters from get() and from direct static calls are wired
   * identically.
   */
  @Override
  public PurchaseGradePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
