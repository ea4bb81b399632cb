/*
 * Makes MerchantRecordPresenter objects for dependency injection. The presenter is constructed
 * from a BalanceModel3 and a MerchantRecordView4, then MerchantRecordPresenterInjector sets its
 * error handler, application, image loader and app manager. The factory itself stores providers
 * only, and each get() asks every provider for a value again through newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.BalanceModel3;
import app.contract.MerchantRecordView4;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MerchantRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MerchantRecordPresenterFactory implements Factory<MerchantRecordPresenter> {
  private final Provider<BalanceModel3> primaryModelProvider;

  /**
   * Provides the MerchantRecordView4 used as the second constructor argument, not a model.
   */
  private final Provider<MerchantRecordView4> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No argument is validated; all providers are read later, inside newInstance.
   */
  public MerchantRecordPresenterFactory(Provider<BalanceModel3> primaryModelProvider,
      Provider<MerchantRecordView4> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MerchantRecordPresenter get() {
    // A fresh presenter per call; whether the injected objects are the same across calls depends
    // on the providers' bindings.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MerchantRecordPresenterFactory create(Provider<BalanceModel3> primaryModelProvider,
      Provider<MerchantRecordView4> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to new MerchantRecordPresenterFactory with the same arguments.
    return new MerchantRecordPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MerchantRecordPresenter newInstance(Provider<BalanceModel3> primaryModelProvider,
      Provider<MerchantRecordView4> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right; both
    // are ready before the constructor body runs.
    MerchantRecordPresenter instance = new MerchantRecordPresenter(primaryModelProvider.get(), secondModelProvider.get());
    // These setter calls follow construction, so the injected fields are unset inside the
    // constructor.
    MerchantRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MerchantRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to the image loader slot and the AppManager value to the app
    // manager slot.
    MerchantRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MerchantRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returns the presenter with all four injected fields assigned.
    return instance;
  }
}
