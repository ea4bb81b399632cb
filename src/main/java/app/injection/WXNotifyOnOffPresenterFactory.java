/*
 * Creates WXNotifyOnOffPresenter objects from six providers. get() forwards the stored providers
 * to the static createPresenter(). That method constructs the presenter from a
 * WXNotifyOnOffContract and a WXNotifyOnOffView. It then calls WXNotifyOnOffPresenterInjector,
 * whose four methods each assign one presenter field directly. Since those assignments are
 * independent, their order changes only which provider is queried first. Each get() builds a new
 * presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.WXNotifyOnOffContract;
import app.contract.WXNotifyOnOffView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WXNotifyOnOffPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

public final class WXNotifyOnOffPresenterFactory implements Factory<WXNotifyOnOffPresenter>
{
  /**
   * Supplies the WXNotifyOnOffContract used as the presenter's first constructor argument.
   */
  private final Provider<WXNotifyOnOffContract> modelProvider;
  /**
   * Supplies the WXNotifyOnOffView used as the second constructor argument.
   */
  private final Provider<WXNotifyOnOffView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field holds the ImageLoader provider. It is the fifth argument in every signature here.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Supplies the AppManager, which is sixth in every signature in this class.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public WXNotifyOnOffPresenterFactory(Provider<WXNotifyOnOffContract> modelProvider, Provider<WXNotifyOnOffView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WXNotifyOnOffPresenterFactory create(Provider<WXNotifyOnOffContract> modelProvider, Provider<WXNotifyOnOffView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new WXNotifyOnOffPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction precedes injection because the injector writes into the presenter's fields, which
   * requires an existing object.
   */
  public static WXNotifyOnOffPresenter createPresenter(Provider<WXNotifyOnOffContract> modelProvider, Provider<WXNotifyOnOffView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    WXNotifyOnOffPresenter presenter = new WXNotifyOnOffPresenter(modelProvider.get(), secondModelProvider.get());
    // Writes the handler into the presenter's mErrorHandler field.
    WXNotifyOnOffPresenterInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    WXNotifyOnOffPresenterInjector.injectApplication(presenter, applicationProvider.get());
    // The ImageLoader comes from imageLoaderProvider, and the AppManager comes from
    // appManagerProvider on the next line.
    WXNotifyOnOffPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    WXNotifyOnOffPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Always constructs through createPresenter, so no presenter is shared between calls.
   */
  @Override
  public WXNotifyOnOffPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
