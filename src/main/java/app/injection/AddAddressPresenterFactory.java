package app.injection;

import android.app.Application;

import app.contract.AddressView;
import app.contract.OrderModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.AddAddressPresenter;
import com.melridor.pos_cat.mvp.presenter.AddAddressPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new AddAddressPresenter per get call from six providers.
 */
public final class AddAddressPresenterFactory implements b<AddAddressPresenter> {
  private final a_2<OrderModel> primaryModelProvider;

  private final a_2<AddressView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. Values are resolved when get runs.
   */
  public AddAddressPresenterFactory(a_2<OrderModel> primaryModelProvider,
      a_2<AddressView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // Delegates to the static builder so both creation paths stay identical.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AddAddressPresenterFactory create(a_2<OrderModel> primaryModelProvider,
      a_2<AddressView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new AddAddressPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values go to the constructor and the
   * rest are injected afterwards.
   */
  public static AddAddressPresenter newInstance(a_2<OrderModel> primaryModelProvider,
      a_2<AddressView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Injected fields are not yet set while the constructor body runs.
    AddAddressPresenter instance = new AddAddressPresenter(primaryModelProvider.get(), secondModelProvider.get());
    AddAddressPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Here the c_2 value is passed to injectAppManager and the d_2 value to injectImageLoader. The
    // setter names pair with the types in the reverse order from most factories in this package.
    AddAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddAddressPresenter_MembersInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }
}
