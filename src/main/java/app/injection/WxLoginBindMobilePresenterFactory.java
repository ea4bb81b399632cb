package app.injection;

import android.app.Application;

import app.contract.AboutView;
import app.contract.AccountModel3;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.WXLoginBindMobilePresenter;
import com.melridor.pos_cat.mvp.presenter.WXLoginBindMobilePresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a WXLoginBindMobilePresenter from six stored sources, one per dependency; nothing is
 * cached, so each get() yields a separate presenter.
 */
public final class WxLoginBindMobilePresenterFactory implements b<WXLoginBindMobilePresenter> {
  private final a_2<AccountModel3> modelProvider;
  
  private final a_2<AboutView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Stores the sources without calling them, so no dependency is resolved until get() runs.
   */
  public WxLoginBindMobilePresenterFactory(a_2<AccountModel3> modelProvider, a_2<AboutView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static entry point that only forwards to the constructor; argument order must match the field
   * order.
   */
  public static WxLoginBindMobilePresenterFactory create(a_2<AccountModel3> modelProvider, a_2<AboutView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new WxLoginBindMobilePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view are fetched first because the presenter constructor takes them; the rest are
   * set onto the finished object.
   */
  public static WXLoginBindMobilePresenter newInstance(a_2<AccountModel3> modelProvider, a_2<AboutView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    WXLoginBindMobilePresenter wXLoginBindMobilePresenter = new WXLoginBindMobilePresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction, so the constructor itself cannot use the error
    // handler, application or the other injected members.
    WXLoginBindMobilePresenter_MembersInjector.injectErrorHandler(wXLoginBindMobilePresenter, errorHandlerProvider.get());
    WXLoginBindMobilePresenter_MembersInjector.injectApplication(wXLoginBindMobilePresenter, applicationProvider.get());
    WXLoginBindMobilePresenter_MembersInjector.injectAppManager(wXLoginBindMobilePresenter, imageLoaderProvider.get());
    WXLoginBindMobilePresenter_MembersInjector.injectImageLoader(wXLoginBindMobilePresenter, appManagerProvider.get());
    return wXLoginBindMobilePresenter;
  }
  
  /**
   * Each call fetches every dependency again through newInstance rather than reusing an earlier
   * presenter.
   */
  @Override
  public WXLoginBindMobilePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
