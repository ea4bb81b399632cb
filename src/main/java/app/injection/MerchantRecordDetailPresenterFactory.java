/*
 * Makes MerchantRecordDetailPresenter instances from six providers. The constructor or create()
 * keeps the providers, and get() passes them to the static createPresenter(). That method builds
 * the presenter from a CountModel and a MerchantRecordView. It then sets the error handler,
 * application, image loader and app manager through MerchantRecordDetailPresenterMembersInjector.
 * Because nothing is retained, each get() call constructs another presenter and queries each
 * provider afresh.
 */
package app.injection;

import android.app.Application;

import app.contract.CountModel;

import app.contract.MerchantRecordView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordDetailPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MerchantRecordDetailPresenterFactory implements Factory<MerchantRecordDetailPresenter>
{
  /**
   * Supplies the CountModel used as the first constructor argument, resolved only while a
   * presenter is built.
   */
  private final Provider<CountModel> modelProvider;
  /**
   * Supplies the MerchantRecordView used as the second constructor argument.
   */
  private final Provider<MerchantRecordView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field supplies the ImageLoader. It stays the fifth argument throughout.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * This field supplies the AppManager. It stays the sixth argument throughout.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created when the factory is
   * made.
   */
  public MerchantRecordDetailPresenterFactory(Provider<CountModel> modelProvider, Provider<MerchantRecordView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as invoking the constructor with these six providers in this order.
   */
  public static MerchantRecordDetailPresenterFactory create(Provider<CountModel> modelProvider, Provider<MerchantRecordView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new MerchantRecordDetailPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs before injecting, because every injector call takes the new presenter as its
   * target. The presenter's constructor therefore runs before this factory sets any of the four
   * members.
   */
  public static MerchantRecordDetailPresenter createPresenter(Provider<CountModel> modelProvider, Provider<MerchantRecordView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    MerchantRecordDetailPresenter presenter = new MerchantRecordDetailPresenter(modelProvider.get(), secondModelProvider.get());
    MerchantRecordDetailPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    MerchantRecordDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // injectImageLoader here receives the ImageLoader from imageLoaderProvider. The next line
    // passes the AppManager to injectAppManager.
    MerchantRecordDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MerchantRecordDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Passes the stored providers along, so repeated calls never hand back the same presenter.
   */
  @Override
  public MerchantRecordDetailPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
