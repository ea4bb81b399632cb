/*
 * Builds PersonalPerformancePresenter objects. A factory instance keeps six providers, and each
 * get() calls the static newInstance. That method fetches a PersonalPerformanceModel2 and a
 * PersonalPerformanceView for the constructor, then passes the error handler, application, image
 * loader and app manager to PersonalPerformancePresenterMembersInjector in that order. No
 * presenter is cached, so every get() returns a new one.
 */
package app.injection;

import android.app.Application;

import app.contract.PersonalPerformanceModel2;
import app.contract.PersonalPerformanceView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PersonalPerformancePresenter;
import com.melridor.pos_cat.mvp.presenter.PersonalPerformancePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class PersonalPerformancePresenterFactory implements Factory<PersonalPerformancePresenter> {
  private final Provider<PersonalPerformanceModel2> primaryModelProvider;

  /**
   * Supplies the PersonalPerformanceView that the presenter receives as its second constructor
   * argument.
   */
  private final Provider<PersonalPerformanceView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the fields; a null or failing provider is not detected until newInstance calls
   * get() on it.
   */
  public PersonalPerformancePresenterFactory(Provider<PersonalPerformanceModel2> primaryModelProvider,
      Provider<PersonalPerformanceView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PersonalPerformancePresenter get() {
    // Re-resolves all six providers on every call, so two calls give two separate presenters.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PersonalPerformancePresenterFactory create(
      Provider<PersonalPerformanceModel2> primaryModelProvider,
      Provider<PersonalPerformanceView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory wrapping the given providers, with the same behavior as the
    // constructor.
    return new PersonalPerformancePresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PersonalPerformancePresenter newInstance(
      Provider<PersonalPerformanceModel2> primaryModelProvider,
      Provider<PersonalPerformanceView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first; if either provider throws, no presenter is created
    // and the injector methods below are not reached.
    PersonalPerformancePresenter instance = new PersonalPerformancePresenter(primaryModelProvider.get(), secondModelProvider.get());
    // Fields are injected after construction, so the constructor must not rely on the error
    // handler, application, image loader or app manager.
    PersonalPerformancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonalPerformancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value is given to injectImageLoader and the AppManager value to injectAppManager. Keep this
    // type-to-setter pairing when editing.
    PersonalPerformancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonalPerformancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all four injected fields have been assigned.
    return instance;
  }
}
