/*
 * Produces ExchangeRecordPresenter instances from six providers. The constructor or the static
 * create() stores them, and get() sends them to createPresenter(). That method builds the
 * presenter from an OrderRecordModel and a DataTitleView2. It then injects the error handler,
 * application, image loader and app manager through ExchangeRecordPresenter_MembersInjector. There
 * is no caching, so every get() builds and returns a new presenter and calls each provider's get()
 * once.
 */
package app.injection;

import android.app.Application;

import app.contract.OrderRecordModel;
import app.contract.DataTitleView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class ExchangeRecordPresenterFactory implements Factory<ExchangeRecordPresenter>
{
  /**
   * Resolved into the presenter's first constructor argument each time a presenter is built.
   */
  private final Provider<OrderRecordModel> modelProvider;
  /**
   * Supplies the DataTitleView2 passed second to the presenter's constructor.
   */
  private final Provider<DataTitleView2> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field supplies the ImageLoader. It is the fifth argument in the constructor, create() and
   * createPresenter().
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * This field supplies the AppManager. It is the sixth argument everywhere in this class.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers without resolving or checking them, so a missing dependency shows up
   * only when get() runs.
   */
  public ExchangeRecordPresenterFactory(Provider<OrderRecordModel> modelProvider, Provider<DataTitleView2> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation path with the same argument order as the constructor, returning a new factory
   * each call.
   */
  public static ExchangeRecordPresenterFactory create(Provider<OrderRecordModel> modelProvider, Provider<DataTitleView2> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new ExchangeRecordPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction comes first because the injector methods need the object. Until those four calls
   * run, the injected members are not set by this factory.
   */
  public static ExchangeRecordPresenter createPresenter(Provider<OrderRecordModel> modelProvider, Provider<DataTitleView2> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    // Both constructor arguments are drawn here, before any injected member is requested.
    ExchangeRecordPresenter presenter = new ExchangeRecordPresenter(modelProvider.get(), secondModelProvider.get());
    ExchangeRecordPresenter_MembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    ExchangeRecordPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    // The image loader is taken from imageLoaderProvider and the app manager from
    // appManagerProvider. The types make any swap a compile error.
    ExchangeRecordPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    ExchangeRecordPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Passes the stored providers to the static builder; the result is never shared between calls.
   */
  @Override
  public ExchangeRecordPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
