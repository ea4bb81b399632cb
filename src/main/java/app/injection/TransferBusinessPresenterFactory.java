package app.injection;

import android.app.Application;

import app.contract.MemberModel;
import app.contract.TransferBusinessView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.TransferBusinessPresenter;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a TransferBusinessPresenter; each get() creates a new presenter from the six stored
 * sources.
 */
public final class TransferBusinessPresenterFactory implements b<TransferBusinessPresenter> {
  private final a_2<MemberModel> modelProvider;
  
  private final a_2<TransferBusinessView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Only keeps references, deferring every lookup until get() is called.
   */
  public TransferBusinessPresenterFactory(a_2<MemberModel> modelProvider, a_2<TransferBusinessView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Passes the six sources straight to the constructor; parameter order matches the fields.
   */
  public static TransferBusinessPresenterFactory create(a_2<MemberModel> modelProvider, a_2<TransferBusinessView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new TransferBusinessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view go into the constructor first; the other four members are set on the built
   * object.
   */
  public static TransferBusinessPresenter newInstance(a_2<MemberModel> modelProvider, a_2<TransferBusinessView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    TransferBusinessPresenter transferBusinessPresenter = new TransferBusinessPresenter(modelProvider.get(), viewProvider.get());
    // Injected after construction, so these values are absent while the presenter constructor
    // runs.
    TransferBusinessPresenterMembersInjector.injectErrorHandler(transferBusinessPresenter, errorHandlerProvider.get());
    TransferBusinessPresenterMembersInjector.injectApplication(transferBusinessPresenter, applicationProvider.get());
    TransferBusinessPresenterMembersInjector.injectImageLoader(transferBusinessPresenter, imageLoaderProvider.get());
    TransferBusinessPresenterMembersInjector.injectAppManager(transferBusinessPresenter, appManagerProvider.get());
    return transferBusinessPresenter;
  }
  
  /**
   * No reuse: each call resolves all dependencies again and returns a new presenter.
   */
  @Override
  public TransferBusinessPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
