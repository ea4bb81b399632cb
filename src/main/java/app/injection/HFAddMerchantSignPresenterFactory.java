/*
 * Builds a new HFAddMerchantSignPresenter on every get call from an AddressModel, a
 * RefreshDismissView and four framework helpers. get constructs the presenter, then sets the error
 * handler, application, image loader and app manager through
 * HFAddMerchantSignPresenter_MembersInjector, in that order. The factory keeps its providers for
 * its whole life and reads them anew each time, so no two calls return the same presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.AddressModel;
import app.contract.RefreshDismissView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantSignPresenter_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for HFAddMerchantSignPresenter: model and view go to the constructor, the four
 * framework fields are set afterwards. newInstance gives the factory over the six providers.
 */
public final class HFAddMerchantSignPresenterFactory implements Factory<HFAddMerchantSignPresenter> {
  /**
   * Every provider is read once per get call. Whether presenters share an instance depends only on
   * the provider.
   */
  private final Provider<AddressModel> modelProvider;
  private final Provider<RefreshDismissView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HFAddMerchantSignPresenterFactory(Provider<AddressModel> modelProvider,
      Provider<RefreshDismissView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public HFAddMerchantSignPresenter get() {
    // The model is read before the view. Neither value is checked here before it reaches the
    // constructor.
    HFAddMerchantSignPresenter instance = new HFAddMerchantSignPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot depend on
    // them. If any provider throws midway, no presenter is returned.
    HFAddMerchantSignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HFAddMerchantSignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HFAddMerchantSignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HFAddMerchantSignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Each call yields a separate factory. Callers must still call get to obtain a presenter.
   */
  public static HFAddMerchantSignPresenterFactory newInstance(Provider<AddressModel> modelProvider,
      Provider<RefreshDismissView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HFAddMerchantSignPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
