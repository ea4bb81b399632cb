/*
 * Creates CourseDetailPresenter objects for Dagger. get() hands the six stored providers to
 * provideInstance, which constructs the presenter from a ListDataModel and a CourseDetailView and
 * then sets the error handler, Application, image loader and AppManager through
 * CourseDetailPresenter_MembersInjector. Each call returns a newly built presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.CourseDetailView;
import app.contract.ListDataModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CourseDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.CourseDetailPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CourseDetailPresenterFactory implements Factory<CourseDetailPresenter> {
  /**
   * Supplies the ListDataModel passed first to the presenter.
   */
  private final Provider<ListDataModel> repositoryProvider;

  /**
   * Supplies the CourseDetailView passed second to the presenter.
   */
  private final Provider<CourseDetailView> modelProvider;

  /**
   * Feeds injectErrorHandler once per presenter.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Feeds injectApplication once per presenter.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Holds the image loader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the AppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers; it performs no lookups and no validation.
   */
  public CourseDetailPresenterFactory(
      Provider<ListDataModel> repositoryProvider,
      Provider<CourseDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method that adds nothing beyond the constructor.
   */
  public static CourseDetailPresenterFactory create(
      Provider<ListDataModel> repositoryProvider,
      Provider<CourseDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetailPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Pulls one value from every provider for each presenter it builds, in parameter order.
   */
  public static CourseDetailPresenter provideInstance(
      Provider<ListDataModel> repositoryProvider,
      Provider<CourseDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter must exist before the member injector can write to it, which is why
    // construction comes first.
    CourseDetailPresenter instance = new CourseDetailPresenter(repositoryProvider.get(), modelProvider.get());
    CourseDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CourseDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CourseDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The four injected fields are all set before the presenter leaves this method.
    return instance;
  }

  @Override
  public CourseDetailPresenter get() {
    // No reuse takes place, so each call means a new presenter and six new provider lookups.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
