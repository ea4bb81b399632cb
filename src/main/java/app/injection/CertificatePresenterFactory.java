/*
 * Builds CertificatePresenter objects for Dagger's Factory contract. The six stored providers are
 * read only when get() or newPresenter runs. The model and view go into the presenter's
 * constructor. Then the error handler, application, image loader and app manager are handed over
 * through CertificatePresenter_MembersInjector, in that order. No presenter is cached, so every
 * get() call produces a new one.
 */
package app.injection;

import android.app.Application;

import app.contract.ContractModel;

import app.contract.CourseView;

import com.melridor.pos_cat.mvp.presenter.CertificatePresenter;
import com.melridor.pos_cat.mvp.presenter.CertificatePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the six final providers, so one factory can be reused and shared; it keeps no
 * presenter between calls.
 */
public final class CertificatePresenterFactory implements Factory<CertificatePresenter> {
  private final Provider<ContractModel> modelProvider;

  private final Provider<CourseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CertificatePresenterFactory(
      Provider<ContractModel> modelProvider,
      Provider<CourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored as given with no null check, so a null provider only fails later, with
    // a NullPointerException when newPresenter calls get() on it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CertificatePresenter get() {
    // Delegates to the static builder, so a presenter obtained here is set up the same way as one
    // from calling newPresenter directly with the same providers.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CertificatePresenterFactory create(
      Provider<ContractModel> modelProvider,
      Provider<CourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CertificatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CertificatePresenter newPresenter(
      Provider<ContractModel> modelProvider,
      Provider<CourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before any of the four inject calls below, so code in the
    // CertificatePresenter constructor cannot count on the error handler, application, image
    // loader or app manager yet.
    CertificatePresenter instance = new CertificatePresenter(modelProvider.get(), viewProvider.get());
    CertificatePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CertificatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CertificatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CertificatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
