/*
 * Assembles LessonArticlePresenter instances for Dagger's Factory interface. Six providers are
 * captured at construction and used only when get() runs newInstance. newInstance constructs the
 * presenter from a RegionModel and a ProgressView, then sets the error handler, application, image
 * loader and app manager through LessonArticlePresenterMembersInjector. Nothing is cached, so each
 * get() yields a separate presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ProgressView;
import app.contract.RegionModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.LessonArticlePresenter;
import com.melridor.pos_cat.mvp.presenter.LessonArticlePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class LessonArticlePresenterFactory implements Factory<LessonArticlePresenter> {
  /**
   * The RegionModel provider and the ProgressView provider below are the only two whose values
   * reach the presenter constructor.
   */
  private final Provider<RegionModel> firstProvider;

  private final Provider<ProgressView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unchanged; a missing dependency surfaces only on the first get(), not
   * here.
   */
  public LessonArticlePresenterFactory(Provider<RegionModel> firstProvider, Provider<ProgressView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static wrapper around the constructor with identical parameters.
   */
  public static LessonArticlePresenterFactory create(Provider<RegionModel> firstProvider, Provider<ProgressView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LessonArticlePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Can be called without a factory instance; it repeats the full build with whatever providers it
   * is given.
   */
  public static LessonArticlePresenter newInstance(Provider<RegionModel> firstProvider, Provider<ProgressView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved model first, then view.
    LessonArticlePresenter lessonArticlePresenter = new LessonArticlePresenter(firstProvider.get(), secondProvider.get());
    // The four setters below run only once the constructor has finished, so a dependency used
    // inside the constructor would still be unset at that point.
    LessonArticlePresenterMembersInjector.injectErrorHandler(lessonArticlePresenter, errorHandlerProvider.get());
    LessonArticlePresenterMembersInjector.injectApplication(lessonArticlePresenter, applicationProvider.get());
    LessonArticlePresenterMembersInjector.injectImageLoader(lessonArticlePresenter, imageLoaderProvider.get());
    LessonArticlePresenterMembersInjector.injectAppManager(lessonArticlePresenter, appManagerProvider.get());
    return lessonArticlePresenter;
  }

  /**
   * Builds a fresh presenter from the stored providers on every call.
   */
  @Override
  public LessonArticlePresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
