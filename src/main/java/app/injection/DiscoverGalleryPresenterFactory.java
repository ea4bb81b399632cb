package app.injection;

import android.app.Application;

import app.contract.MerchantListModel;
import app.contract.DiscoverShareView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.DiscoverGalleryPresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverGalleryPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates a new DiscoverGalleryPresenter on every get() call. Each of the six providers is read
 * once per call.
 */
public final class DiscoverGalleryPresenterFactory implements b<DiscoverGalleryPresenter> {
  private final a_2<MerchantListModel> repositoryProvider;

  private final a_2<DiscoverShareView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Only keeps the providers. Dependency lookup is deferred until get() runs.
   */
  public DiscoverGalleryPresenterFactory(
      a_2<MerchantListModel> repositoryProvider, a_2<DiscoverShareView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DiscoverGalleryPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point that matches the constructor.
   */
  public static DiscoverGalleryPresenterFactory create(
      a_2<MerchantListModel> repositoryProvider, a_2<DiscoverShareView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    return new DiscoverGalleryPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * MerchantListModel and DiscoverShareView are required by the constructor. The error handler,
   * Application, c_2 and d_2 are assigned after construction, so they are not available inside the
   * constructor.
   */
  public static DiscoverGalleryPresenter provideInstance(
      a_2<MerchantListModel> repositoryProvider, a_2<DiscoverShareView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    DiscoverGalleryPresenter instance = new DiscoverGalleryPresenter(repositoryProvider.get(), modelProvider.get());
    DiscoverGalleryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DiscoverGalleryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider feeds injectAppManager, and the d_2 value from
    // loaderProvider feeds injectRepositoryManager. Keep these two in the order shown.
    DiscoverGalleryPresenterMembersInjector.injectAppManager(instance, managerProvider.get());
    DiscoverGalleryPresenterMembersInjector.injectRepositoryManager(instance, loaderProvider.get());
    return instance;
  }
}
