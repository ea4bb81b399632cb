/*
 * Supplies GTMerchantRecordDetailPresenter objects wired with a RangeModel, a MerchantRecordView3
 * and four framework services. Construction inside newInstance has two phases. Constructor
 * arguments come first, then GTMerchantRecordDetailPresenterMembersInjector assigns the error
 * handler, application, image loader and app manager. The providers are captured when the factory
 * is created and consulted only when a presenter is requested.
 */
package app.injection;

import android.app.Application;

import app.contract.MerchantRecordView3;
import app.contract.RangeModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.GTMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.GTMerchantRecordDetailPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class GTMerchantRecordDetailPresenterFactory implements Factory<GTMerchantRecordDetailPresenter> {
  /**
   * Provides the model for the presenter's constructor; together with viewProvider, it gives the
   * only two values the presenter receives before it exists.
   */
  private final Provider<RangeModel> modelProvider;
  
  private final Provider<MerchantRecordView3> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the references only; a null provider is not caught here and surfaces as a
   * NullPointerException on the first get().
   */
  public GTMerchantRecordDetailPresenterFactory(Provider<RangeModel> modelProvider, Provider<MerchantRecordView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  public static GTMerchantRecordDetailPresenterFactory create(Provider<RangeModel> modelProvider, Provider<MerchantRecordView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GTMerchantRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Takes providers rather than resolved values, so a presenter can be built without a factory
   * instance while each lookup is still deferred to this call.
   */
  public static GTMerchantRecordDetailPresenter newInstance(Provider<RangeModel> modelProvider, Provider<MerchantRecordView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    GTMerchantRecordDetailPresenter gTMerchantRecordDetailPresenter = new GTMerchantRecordDetailPresenter(modelProvider.get(), viewProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectErrorHandler(gTMerchantRecordDetailPresenter, errorHandlerProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectApplication(gTMerchantRecordDetailPresenter, applicationProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectImageLoader(gTMerchantRecordDetailPresenter, imageLoaderProvider.get());
    GTMerchantRecordDetailPresenterMembersInjector.injectAppManager(gTMerchantRecordDetailPresenter, appManagerProvider.get());
    // By this point all four setters have been applied, and the same object is returned to the
    // caller.
    return gTMerchantRecordDetailPresenter;
  }
  
  /**
   * Each call builds a separate presenter because newInstance always runs the constructor.
   */
  @Override
  public GTMerchantRecordDetailPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
