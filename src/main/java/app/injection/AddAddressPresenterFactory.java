/*
 * Builds AddAddressPresenter objects for Dagger. The factory holds six providers, and each get()
 * call pulls one value from every provider. The OrderModel and AddressView values go to the
 * presenter constructor, and the error handler, application, app manager and image loader are then
 * set through AddAddressPresenter_MembersInjector. The constructor and create only store
 * providers, so no dependency is resolved until get() runs.
 */
package app.injection;

import android.app.Application;

import app.contract.AddressView;
import app.contract.OrderModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AddAddressPresenter;
import com.melridor.pos_cat.mvp.presenter.AddAddressPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
  /**
   * Supplies the first constructor argument; despite its name, secondModelProvider beside it
   * supplies an AddressView, the second argument.
   */
  private final Provider<OrderModel> primaryModelProvider;

  private final Provider<AddressView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without null checks; a null provider fails with a NullPointerException
   * only when get() calls newInstance.
   */
  public AddAddressPresenterFactory(Provider<OrderModel> primaryModelProvider,
      Provider<AddressView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AddAddressPresenter get() {
    // Each call builds a new presenter; whether the injected values are shared between calls
    // depends on how the providers were bound.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddAddressPresenterFactory create(Provider<OrderModel> primaryModelProvider,
      Provider<AddressView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddAddressPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddAddressPresenter newInstance(Provider<OrderModel> primaryModelProvider,
      Provider<AddressView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes first, so the four injected fields are still unset while the
    // AddAddressPresenter constructor runs; here the app manager is injected before the image
    // loader.
    AddAddressPresenter instance = new AddAddressPresenter(primaryModelProvider.get(), secondModelProvider.get());
    AddAddressPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddAddressPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
