/*
 * Builds WXLoginBindMobilePresenter objects. The constructor takes an AccountModel3 and an
 * AboutView. WXLoginBindMobilePresenter_MembersInjector then sets the error handler, application,
 * app manager and image loader. The providers are held unresolved until get() or the static
 * newInstance requests a presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.AboutView;
import app.contract.AccountModel3;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WXLoginBindMobilePresenter;
import com.melridor.pos_cat.mvp.presenter.WXLoginBindMobilePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Keeps no built presenter, so each request returns a new one.
 */
public final class WxLoginBindMobilePresenterFactory implements Factory<WXLoginBindMobilePresenter> {
  private final Provider<AccountModel3> modelProvider;
  
  /**
   * Its AboutView value is passed as the presenter's second constructor argument.
   */
  private final Provider<AboutView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the six providers without calling any of them.
   */
  public WxLoginBindMobilePresenterFactory(Provider<AccountModel3> modelProvider, Provider<AboutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static form of the constructor with identical behaviour.
   */
  public static WxLoginBindMobilePresenterFactory create(Provider<AccountModel3> modelProvider, Provider<AboutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WxLoginBindMobilePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static WXLoginBindMobilePresenter newInstance(Provider<AccountModel3> modelProvider, Provider<AboutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only the model and view reach the constructor; the four framework dependencies are assigned
    // afterward.
    WXLoginBindMobilePresenter wXLoginBindMobilePresenter = new WXLoginBindMobilePresenter(modelProvider.get(), viewProvider.get());
    WXLoginBindMobilePresenter_MembersInjector.injectErrorHandler(wXLoginBindMobilePresenter, errorHandlerProvider.get());
    WXLoginBindMobilePresenter_MembersInjector.injectApplication(wXLoginBindMobilePresenter, applicationProvider.get());
    // The app manager is set before the image loader, so if the app manager lookup throws, the
    // image loader provider is never called.
    WXLoginBindMobilePresenter_MembersInjector.injectAppManager(wXLoginBindMobilePresenter, appManagerProvider.get());
    WXLoginBindMobilePresenter_MembersInjector.injectImageLoader(wXLoginBindMobilePresenter, imageLoaderProvider.get());
    return wXLoginBindMobilePresenter;
  }
  
  /**
   * Calls newInstance with the stored providers, so every call repeats construction and all six
   * lookups.
   */
  @Override
  public WXLoginBindMobilePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
