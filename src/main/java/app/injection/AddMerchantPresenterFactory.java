/*
 * Creates AddMerchantPresenter instances on demand. The six stored providers stay unresolved until
 * get(), which delegates to the static newInstance. That method turns the AddMerchantModel2 and
 * MerchantRecordView2 providers into constructor arguments, then resolves the other four and hands
 * them to AddMerchantPresenterInjector, one field per call. Each get() yields a fresh presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.AddMerchantModel2;
import app.contract.MerchantRecordView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class AddMerchantPresenterFactory implements Factory<AddMerchantPresenter> {
  private final Provider<AddMerchantModel2> primaryModelProvider;

  /**
   * Carries the MerchantRecordView2 that becomes the presenter's second constructor argument, not
   * a model.
   */
  private final Provider<MerchantRecordView2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a failing binding shows up on the
   * first get(), not at construction.
   */
  public AddMerchantPresenterFactory(Provider<AddMerchantModel2> primaryModelProvider,
      Provider<MerchantRecordView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AddMerchantPresenter get() {
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory over the same six providers; it adds no caching or checks beyond the
   * constructor.
   */
  public static AddMerchantPresenterFactory create(Provider<AddMerchantModel2> primaryModelProvider,
      Provider<MerchantRecordView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddMerchantPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantPresenter newInstance(Provider<AddMerchantModel2> primaryModelProvider,
      Provider<MerchantRecordView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are resolved before any injector call, so an exception from either
    // provider leaves no partly built presenter; an exception from a later provider drops the
    // already constructed instance.
    AddMerchantPresenter instance = new AddMerchantPresenter(primaryModelProvider.get(), secondModelProvider.get());
    AddMerchantPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to the image loader slot and the AppManager value to the app
    // manager slot.
    AddMerchantPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMerchantPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
