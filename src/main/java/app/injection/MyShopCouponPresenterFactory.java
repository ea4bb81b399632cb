/*
 * Builds a MyShopCouponPresenter each time get() is called, drawing each dependency from one of
 * six providers held since construction. The model and view go into the presenter's constructor.
 * The error handler, application, image loader and app manager are then passed one by one to
 * MyShopCouponPresenter_MembersInjector. Nothing is kept between calls, so two get() calls give
 * two presenters.
 */
package app.injection;

import android.app.Application;

import app.contract.BalanceModel;
import app.contract.ShopCouponView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.MyShopCouponPresenter;
import com.melridor.pos_cat.mvp.presenter.MyShopCouponPresenter_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a MyShopCouponPresenter from its model and view, then sets its collaborators.
 */
public final class MyShopCouponPresenterFactory implements Factory<MyShopCouponPresenter> {
  /**
   * The providers are read only inside get(), never in the constructor, so what each yields is
   * decided at the moment a presenter is built.
   */
  private final Provider<BalanceModel> modelProvider;
  private final Provider<ShopCouponView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyShopCouponPresenterFactory(Provider<BalanceModel> modelProvider, Provider<ShopCouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor, and the six providers must be given in the same order.
   */
  public static MyShopCouponPresenterFactory create(Provider<BalanceModel> modelProvider, Provider<ShopCouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyShopCouponPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyShopCouponPresenter get() {
    // The presenter must exist before anything can be injected into it, so construction comes
    // first. The four helpers set below are therefore not yet present while the constructor runs.
    MyShopCouponPresenter instance = new MyShopCouponPresenter(modelProvider.get(), viewProvider.get());
    MyShopCouponPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyShopCouponPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyShopCouponPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyShopCouponPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
