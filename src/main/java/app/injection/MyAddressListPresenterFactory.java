/*
 * Builds MyAddressListPresenter instances. A RankModel3 and an AddressView2 go to the constructor.
 * The error handler, application, image loader and app manager are then injected through
 * MyAddressListPresenter_MembersInjector. get() delegates to the static provideInstance and caches
 * nothing, so each call produces a new presenter and queries every provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.AddressView2;
import app.contract.RankModel3;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyAddressListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyAddressListPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Usable wherever a Provider of MyAddressListPresenter is expected, since Dagger's Factory is a
 * Provider.
 */
public final class MyAddressListPresenterFactory implements Factory<MyAddressListPresenter> {
  private final Provider<RankModel3> modelProvider;

  /**
   * Supplies the AddressView2 that the presenter receives as its second constructor argument.
   */
  private final Provider<AddressView2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public MyAddressListPresenterFactory(Provider<RankModel3> modelProvider, Provider<AddressView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyAddressListPresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static creation method with the same six providers in the same order.
   */
  public static MyAddressListPresenterFactory create(Provider<RankModel3> modelProvider, Provider<AddressView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyAddressListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyAddressListPresenter provideInstance(Provider<RankModel3> modelProvider, Provider<AddressView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // RankModel3 is resolved first, then AddressView2; a failure in either provider aborts before
    // any field injection.
    MyAddressListPresenter instance = new MyAddressListPresenter(modelProvider.get(), repositoryProvider.get());
    // Done after construction, so these four fields are unset while the constructor runs.
    MyAddressListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyAddressListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyAddressListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyAddressListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
