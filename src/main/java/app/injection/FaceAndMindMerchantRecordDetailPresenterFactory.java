/*
 * Assembles FaceAndMindMerchantRecordDetailPresenter objects, whose constructor takes a PageModel
 * and a FaceRecordView2. The remaining framework objects are attached afterwards through
 * FaceAndMindMerchantRecordDetailPresenterMembersInjector: error handler, application, image
 * loader, then app manager. Instances of the factory only remember the six providers, and get
 * forwards them unchanged to the static newInstance. Each get therefore resolves every provider
 * once and returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.FaceRecordView2;
import app.contract.PageModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordDetailPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Acts as the Provider of these presenters; because nothing is stored between calls, the same
 * factory can hand out any number of independent instances.
 */
public final class FaceAndMindMerchantRecordDetailPresenterFactory implements Factory<FaceAndMindMerchantRecordDetailPresenter> {
  private final Provider<PageModel> modelProvider;

  private final Provider<FaceRecordView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers in final fields without calling them; a null provider is only noticed when
   * get dereferences it.
   */
  public FaceAndMindMerchantRecordDetailPresenterFactory(Provider<PageModel> modelProvider,
      Provider<FaceRecordView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FaceAndMindMerchantRecordDetailPresenter get() {
    // All construction logic lives in newInstance, so get and a direct newInstance call stay
    // identical.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor; it adds no checks and returns a new factory every time.
   */
  public static FaceAndMindMerchantRecordDetailPresenterFactory create(
      Provider<PageModel> modelProvider, Provider<FaceRecordView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FaceAndMindMerchantRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FaceAndMindMerchantRecordDetailPresenter newInstance(
      Provider<PageModel> modelProvider, Provider<FaceRecordView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is requested before the view, and both are requested before the four framework
    // objects, since the constructor needs them as arguments.
    FaceAndMindMerchantRecordDetailPresenter instance = new FaceAndMindMerchantRecordDetailPresenter(modelProvider.get(), viewProvider.get());
    // If the error handler or application provider throws, the exception leaves newInstance at
    // once and the partly filled presenter is never returned.
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoaderProvider goes to injectImageLoader and appManagerProvider to injectAppManager;
    // swapping these lines swaps which object each field receives.
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
