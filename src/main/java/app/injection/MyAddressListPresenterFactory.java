package app.injection;

import android.app.Application;

import app.contract.AddressView2;
import app.contract.RankModel3;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MyAddressListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyAddressListPresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds MyAddressListPresenter from six providers; no instance is reused between get() calls.
 */
public final class MyAddressListPresenterFactory implements b<MyAddressListPresenter> {
  private final e9.a_2<RankModel3> modelProvider;

  private final e9.a_2<AddressView2> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Holds the providers unresolved until a presenter is requested.
   */
  public MyAddressListPresenterFactory(e9.a_2<RankModel3> modelProvider, e9.a_2<AddressView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyAddressListPresenter get() {
    // Routes through provideInstance so that get() and static callers build presenters
    // identically.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Parameter order mirrors the constructor; swapping two providers of the same type would compile
   * silently.
   */
  public static MyAddressListPresenterFactory create(e9.a_2<RankModel3> modelProvider, e9.a_2<AddressView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new MyAddressListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls get() once per provider, first for the two constructor arguments and then for each
   * injected field.
   */
  public static MyAddressListPresenter provideInstance(e9.a_2<RankModel3> modelProvider, e9.a_2<AddressView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    MyAddressListPresenter instance = new MyAddressListPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection happens after construction, so these fields are unset while the constructor runs.
    MyAddressListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyAddressListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyAddressListPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MyAddressListPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
