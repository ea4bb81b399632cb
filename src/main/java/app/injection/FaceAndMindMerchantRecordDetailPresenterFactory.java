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
 * Holds the six providers used by every get(); each call makes a separate presenter.
 */
public final class FaceAndMindMerchantRecordDetailPresenterFactory implements Factory<FaceAndMindMerchantRecordDetailPresenter> {
  private final Provider<PageModel> modelProvider;

  private final Provider<FaceRecordView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public FaceAndMindMerchantRecordDetailPresenterFactory(Provider<PageModel> modelProvider,
      Provider<FaceRecordView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FaceAndMindMerchantRecordDetailPresenter get() {
    // No caching; each call builds a new presenter and reads all six providers once.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Only forwards to the constructor; the argument order must match the fields.
   */
  public static FaceAndMindMerchantRecordDetailPresenterFactory create(
      Provider<PageModel> modelProvider, Provider<FaceRecordView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    return new FaceAndMindMerchantRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Constructor injection comes first, so the four injected members are unset inside the
   * presenter's constructor.
   */
  public static FaceAndMindMerchantRecordDetailPresenter newInstance(
      Provider<PageModel> modelProvider, Provider<FaceRecordView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    FaceAndMindMerchantRecordDetailPresenter instance = new FaceAndMindMerchantRecordDetailPresenter(modelProvider.get(), viewProvider.get());
    // The member injections follow in a fixed order, each taking one provider value.
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // appManagerProvider goes to injectImageLoader and dataManagerProvider to injectAppManager;
    // swapping these lines swaps which object each field receives.
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    FaceAndMindMerchantRecordDetailPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
