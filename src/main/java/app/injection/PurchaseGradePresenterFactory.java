package app.injection;

import android.app.Application;

import app.contract.PurchaseGradeContract;
import app.contract.PurchaseGradeView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a PurchaseGradePresenter; each get() yields a new instance and nothing is held between
 * calls.
 */
public final class PurchaseGradePresenterFactory implements b<PurchaseGradePresenter> {
  private final a_2<PurchaseGradeContract> modelProvider;
  
  private final a_2<PurchaseGradeView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Stores the six sources only; they are first called when get() runs.
   */
  public PurchaseGradePresenterFactory(a_2<PurchaseGradeContract> modelProvider, a_2<PurchaseGradeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Forwards its arguments unchanged to the constructor; the order must match the fields.
   */
  public static PurchaseGradePresenterFactory create(a_2<PurchaseGradeContract> modelProvider, a_2<PurchaseGradeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new PurchaseGradePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view are constructor arguments and are resolved first; the remaining dependencies
   * are injected once the object exists.
   */
  public static PurchaseGradePresenter newInstance(a_2<PurchaseGradeContract> modelProvider, a_2<PurchaseGradeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    PurchaseGradePresenter purchaseGradePresenter = new PurchaseGradePresenter(modelProvider.get(), viewProvider.get());
    // Applied after construction, so these members are still unset while the presenter constructor
    // runs.
    PurchaseGradePresenterInjector.injectErrorHandler(purchaseGradePresenter, errorHandlerProvider.get());
    PurchaseGradePresenterInjector.injectApplication(purchaseGradePresenter, applicationProvider.get());
    PurchaseGradePresenterInjector.injectAppManager(purchaseGradePresenter, imageLoaderProvider.get());
    PurchaseGradePresenterInjector.injectDataManager(purchaseGradePresenter, appManagerProvider.get());
    return purchaseGradePresenter;
  }
  
  /**
   * Each call resolves all six dependencies again and returns a separate presenter.
   */
  @Override
  public PurchaseGradePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
