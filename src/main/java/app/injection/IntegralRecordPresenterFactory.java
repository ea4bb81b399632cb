package app.injection;

import android.app.Application;

import app.contract.FilterRecordModel;
import app.contract.IntegralRecordModule;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds an IntegralRecordPresenter; every get() constructs a fresh presenter with nothing cached.
 */
public final class IntegralRecordPresenterFactory implements b<IntegralRecordPresenter> {
  private final a_2<FilterRecordModel> modelProvider;
  
  private final a_2<IntegralRecordModule> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Keeps the six sources without calling them; resolution waits until get().
   */
  public IntegralRecordPresenterFactory(a_2<FilterRecordModel> modelProvider, a_2<IntegralRecordModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static helper that forwards its arguments unchanged, in field order, to the constructor.
   */
  public static IntegralRecordPresenterFactory create(a_2<FilterRecordModel> modelProvider, a_2<IntegralRecordModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new IntegralRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view are passed to the constructor, so both must resolve before the four members are
   * injected.
   */
  public static IntegralRecordPresenter newInstance(a_2<FilterRecordModel> modelProvider, a_2<IntegralRecordModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    IntegralRecordPresenter integralRecordPresenter = new IntegralRecordPresenter(modelProvider.get(), viewProvider.get());
    // Injected only after construction, so the presenter constructor sees these members unset.
    IntegralRecordPresenterMembersInjector.injectErrorHandler(integralRecordPresenter, errorHandlerProvider.get());
    IntegralRecordPresenterMembersInjector.injectApplication(integralRecordPresenter, applicationProvider.get());
    IntegralRecordPresenterMembersInjector.injectImageLoader(integralRecordPresenter, imageLoaderProvider.get());
    IntegralRecordPresenterMembersInjector.injectAppManager(integralRecordPresenter, appManagerProvider.get());
    return integralRecordPresenter;
  }
  
  /**
   * Each call runs newInstance and resolves all six dependencies again.
   */
  @Override
  public IntegralRecordPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
