package app.injection;

import android.app.Application;

import app.contract.MerchantRecordView3;
import app.contract.RangeModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.GTMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.GTMerchantRecordDetailPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a GTMerchantRecordDetailPresenter from six stored sources; a new instance comes back on
 * every get().
 */
public final class GTMerchantRecordDetailPresenterFactory implements b<GTMerchantRecordDetailPresenter> {
  private final a_2<RangeModel> modelProvider;
  
  private final a_2<MerchantRecordView3> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Stores the sources unresolved, so lookups only happen when a presenter is requested.
   */
  public GTMerchantRecordDetailPresenterFactory(a_2<RangeModel> modelProvider, a_2<MerchantRecordView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Forwards all six arguments to the constructor in field order.
   */
  public static GTMerchantRecordDetailPresenterFactory create(a_2<RangeModel> modelProvider, a_2<MerchantRecordView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new GTMerchantRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view are needed by the constructor and are resolved first; the rest are injected
   * afterwards.
   */
  public static GTMerchantRecordDetailPresenter newInstance(a_2<RangeModel> modelProvider, a_2<MerchantRecordView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    GTMerchantRecordDetailPresenter gTMerchantRecordDetailPresenter = new GTMerchantRecordDetailPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after construction, so the presenter constructor cannot use the injected
    // members.
    GTMerchantRecordDetailPresenterMembersInjector.injectErrorHandler(gTMerchantRecordDetailPresenter, errorHandlerProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectApplication(gTMerchantRecordDetailPresenter, applicationProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectAppManager(gTMerchantRecordDetailPresenter, imageLoaderProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectRepositoryManager(gTMerchantRecordDetailPresenter, appManagerProvider.get());
    return gTMerchantRecordDetailPresenter;
  }
  
  /**
   * Delegates to newInstance, fetching every dependency again on each call.
   */
  @Override
  public GTMerchantRecordDetailPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
