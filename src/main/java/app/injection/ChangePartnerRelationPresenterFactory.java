package app.injection;

import android.app.Application;

import app.contract.CodeView;
import app.contract.CouponModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ChangePartnerRelationPresenter;
import com.melridor.pos_cat.mvp.presenter.ChangePartnerRelationPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Each get() builds a new presenter from six providers held for this factory's lifetime; the
 * constructor stores them as given, with no null check.
 */
public final class ChangePartnerRelationPresenterFactory implements b<ChangePartnerRelationPresenter> {
  private final a_2<CouponModel2> modelProvider;

  private final a_2<CodeView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public ChangePartnerRelationPresenterFactory(a_2<CouponModel2> modelProvider,
      a_2<CodeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePartnerRelationPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point that only wraps the constructor; it takes the same six providers in the
   * same order.
   */
  public static ChangePartnerRelationPresenterFactory create(a_2<CouponModel2> modelProvider,
      a_2<CodeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ChangePartnerRelationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The model and view go to the constructor, so the presenter's constructor runs before any of
   * the four injected members are set and cannot rely on them.
   */
  public static ChangePartnerRelationPresenter newInstance(a_2<CouponModel2> modelProvider,
      a_2<CodeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    ChangePartnerRelationPresenter instance = new ChangePartnerRelationPresenter(modelProvider.get(), viewProvider.get());
    // The four member injections follow in this order, each reading its provider once; a provider
    // that throws leaves no presenter returned.
    ChangePartnerRelationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePartnerRelationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // appManagerProvider feeds injectImageLoader and dataManagerProvider feeds injectAppManager;
    // changing these pairs changes which object each field receives.
    ChangePartnerRelationPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    ChangePartnerRelationPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
