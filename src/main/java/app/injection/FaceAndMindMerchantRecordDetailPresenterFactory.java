package app.injection;

import android.app.Application;

import app.contract.FaceRecordView2;
import app.contract.PageModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordDetailPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Holds the six providers used by every get(); each call makes a separate presenter.
 */
public final class FaceAndMindMerchantRecordDetailPresenterFactory implements b<FaceAndMindMerchantRecordDetailPresenter> {
  private final a_2<PageModel> modelProvider;

  private final a_2<FaceRecordView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public FaceAndMindMerchantRecordDetailPresenterFactory(a_2<PageModel> modelProvider,
      a_2<FaceRecordView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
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
      a_2<PageModel> modelProvider, a_2<FaceRecordView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    return new FaceAndMindMerchantRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Constructor injection comes first, so the four injected members are unset inside the
   * presenter's constructor.
   */
  public static FaceAndMindMerchantRecordDetailPresenter newInstance(
      a_2<PageModel> modelProvider, a_2<FaceRecordView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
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
