/*
 * Produces HFAddMerchantPresenter objects, each built from an HFAddMerchantModel2 and an OcrView
 * and then given its error handler, application, image loader and app manager through
 * HFAddMerchantPresenter_MembersInjector. The factory keeps only providers. get() forwards them to
 * newInstance, which calls get() on each of them in a fixed sequence: constructor arguments first,
 * then the four injected fields.
 */
package app.injection;

import android.app.Application;

import app.contract.HFAddMerchantModel2;
import app.contract.OcrView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.HFAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class HFAddMerchantPresenterFactory implements Factory<HFAddMerchantPresenter> {
  private final Provider<HFAddMerchantModel2> primaryModelProvider;

  /**
   * Holds the OcrView passed as the presenter's second constructor argument.
   */
  private final Provider<OcrView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given; no value is fetched and no null check is made until get().
   */
  public HFAddMerchantPresenterFactory(Provider<HFAddMerchantModel2> primaryModelProvider,
      Provider<OcrView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public HFAddMerchantPresenter get() {
    // Delegates to newInstance, so get() and a direct newInstance call with the same providers
    // build presenters the same way.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HFAddMerchantPresenterFactory create(Provider<HFAddMerchantModel2> primaryModelProvider,
      Provider<OcrView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor; returns a new factory each time, even for identical
    // providers.
    return new HFAddMerchantPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HFAddMerchantPresenter newInstance(Provider<HFAddMerchantModel2> primaryModelProvider,
      Provider<OcrView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only the model and view; the remaining four dependencies arrive
    // afterward, so they cannot be read inside the HFAddMerchantPresenter constructor.
    HFAddMerchantPresenter instance = new HFAddMerchantPresenter(primaryModelProvider.get(), secondModelProvider.get());
    HFAddMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HFAddMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value is handed to injectImageLoader and the AppManager value to injectAppManager. Keep
    // this pairing in step with the injector if either type changes.
    HFAddMerchantPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HFAddMerchantPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returns the presenter after all four injections have been applied.
    return instance;
  }
}
