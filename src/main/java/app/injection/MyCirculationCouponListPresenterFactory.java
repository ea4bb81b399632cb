/*
 * Produces MyCirculationCouponListPresenter objects through Dagger's Factory interface. The
 * factory stores six providers, and get() forwards them to the static createPresenter(). That
 * method feeds an OrderModel3 and a CirculationCouponView into the presenter's constructor. It
 * then injects the error handler, application, image loader and app manager via
 * MyCirculationCouponListPresenter_MembersInjector. With no caching, each get() call yields a
 * separate presenter and draws once from every provider.
 */
package app.injection;

import android.app.Application;

import app.contract.OrderModel3;
import app.contract.CirculationCouponView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyCirculationCouponListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyCirculationCouponListPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MyCirculationCouponListPresenterFactory implements Factory<MyCirculationCouponListPresenter>
{
  /**
   * Supplies the OrderModel3 for the first constructor argument; it is consulted only during
   * createPresenter.
   */
  private final Provider<OrderModel3> modelProvider;
  /**
   * Supplies the CirculationCouponView for the second constructor argument.
   */
  private final Provider<CirculationCouponView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Holds the ImageLoader provider. It is the fifth argument in all three signatures.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Holds the AppManager provider. It is the sixth argument in all three signatures.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; a missing provider fails later, when get() first uses it.
   */
  public MyCirculationCouponListPresenterFactory(Provider<OrderModel3> modelProvider, Provider<CirculationCouponView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static MyCirculationCouponListPresenterFactory create(Provider<OrderModel3> modelProvider, Provider<CirculationCouponView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new MyCirculationCouponListPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The injector calls need an existing presenter as their target, so construction comes first and
   * the constructor runs before the four members are set here.
   */
  public static MyCirculationCouponListPresenter createPresenter(Provider<OrderModel3> modelProvider, Provider<CirculationCouponView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    MyCirculationCouponListPresenter presenter = new MyCirculationCouponListPresenter(modelProvider.get(), secondModelProvider.get());
    MyCirculationCouponListPresenter_MembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    MyCirculationCouponListPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    // The ImageLoader comes from imageLoaderProvider, and the next line passes the AppManager from
    // appManagerProvider.
    MyCirculationCouponListPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyCirculationCouponListPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Hands the stored providers to createPresenter and returns the new presenter it builds.
   */
  @Override
  public MyCirculationCouponListPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
