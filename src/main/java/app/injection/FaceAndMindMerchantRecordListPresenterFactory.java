package app.injection;

import android.app.Application;

import app.contract.CountModel2;
import app.contract.RecordView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordListPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordListPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a FaceAndMindMerchantRecordListPresenter from six stored sources; each get() returns a
 * newly constructed presenter.
 */
public final class FaceAndMindMerchantRecordListPresenterFactory implements b<FaceAndMindMerchantRecordListPresenter> {
  private final a_2<CountModel2> modelProvider;
  
  private final a_2<RecordView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Only keeps references; resolution is deferred until get(), so building the factory stays cheap
   * and order-independent.
   */
  public FaceAndMindMerchantRecordListPresenterFactory(a_2<CountModel2> modelProvider, a_2<RecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Forwards the six sources to the constructor unchanged; the parameter order is the same as the
   * fields.
   */
  public static FaceAndMindMerchantRecordListPresenterFactory create(a_2<CountModel2> modelProvider, a_2<RecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new FaceAndMindMerchantRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view go through the constructor, so both must be resolvable before any member is
   * injected.
   */
  public static FaceAndMindMerchantRecordListPresenter newInstance(a_2<CountModel2> modelProvider, a_2<RecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    FaceAndMindMerchantRecordListPresenter faceAndMindMerchantRecordListPresenter = new FaceAndMindMerchantRecordListPresenter(modelProvider.get(), viewProvider.get());
    // The remaining four members are set after construction, which means the presenter constructor
    // must not depend on them.
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectErrorHandler(faceAndMindMerchantRecordListPresenter, errorHandlerProvider.get());
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectApplication(faceAndMindMerchantRecordListPresenter, applicationProvider.get());
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectImageLoader(faceAndMindMerchantRecordListPresenter, imageLoaderProvider.get());
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectAppManager(faceAndMindMerchantRecordListPresenter, appManagerProvider.get());
    return faceAndMindMerchantRecordListPresenter;
  }
  
  /**
   * No caching: each call runs newInstance and fetches every dependency again.
   */
  @Override
  public FaceAndMindMerchantRecordListPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
