/*
 * Produces HFMerchantRecordPresenter objects. An HFMerchantRecordModel2 and an
 * HFMerchantRecordView go into the constructor, and four shared services are then set on the new
 * instance. The factory's only state is six final providers. get() and the static newPresenter
 * share one construction path, and create() is a static alternative to the public constructor.
 * Nothing is cached across calls.
 */
package app.injection;

import android.app.Application;

import app.contract.HFMerchantRecordModel2;
import app.contract.HFMerchantRecordView;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HFMerchantRecordPresenterFactory implements Factory<HFMerchantRecordPresenter> {
  private final Provider<HFMerchantRecordModel2> modelProvider;

  private final Provider<HFMerchantRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HFMerchantRecordPresenterFactory(
      Provider<HFMerchantRecordModel2> modelProvider,
      Provider<HFMerchantRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assignments only; a null provider is accepted here and surfaces as a NullPointerException at
    // the first presenter build.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HFMerchantRecordPresenter get() {
    // Every call builds a fresh presenter, so a caller that needs one shared instance must keep
    // the result itself.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HFMerchantRecordPresenterFactory create(
      Provider<HFMerchantRecordModel2> modelProvider,
      Provider<HFMerchantRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HFMerchantRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order of work: fetch the model, fetch the view, construct, then inject the error handler,
   * application, image loader and app manager. Each of those four values is fetched on the same
   * line that sets it.
   */
  public static HFMerchantRecordPresenter newPresenter(
      Provider<HFMerchantRecordModel2> modelProvider,
      Provider<HFMerchantRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Because the four extra values are set only after this constructor returns, they are not
    // available inside the HFMerchantRecordPresenter constructor.
    HFMerchantRecordPresenter instance = new HFMerchantRecordPresenter(modelProvider.get(), viewProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
