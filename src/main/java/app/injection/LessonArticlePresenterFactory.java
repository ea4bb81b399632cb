package app.injection;

import android.app.Application;

import app.contract.ProgressView;
import app.contract.RegionModel;

import binding.ObjectFactory;

import com.melridor.pos_cat.mvp.presenter.LessonArticlePresenter;
import com.melridor.pos_cat.mvp.presenter.LessonArticlePresenterMembersInjector;

import supply.ValueSource;

import loader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

/**
 * Builds LessonArticlePresenter from six value sources. No instance is cached, so every get()
 * returns a new presenter and asks each source again.
 */
public final class LessonArticlePresenterFactory implements ObjectFactory<LessonArticlePresenter> {
  private final ValueSource<RegionModel> firstProvider;

  private final ValueSource<ProgressView> secondProvider;

  private final ValueSource<RxErrorHandler> errorHandlerProvider;

  private final ValueSource<Application> applicationProvider;

  private final ValueSource<ImageLoader2> settingsProvider;

  private final ValueSource<AppManager> configProvider;

  /**
   * Stores the sources without calling them. Nothing is resolved until get(), and no argument is
   * checked for null here.
   */
  public LessonArticlePresenterFactory(ValueSource<RegionModel> firstProvider, ValueSource<ProgressView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor. Callers depend on that
   * order, so reordering parameters silently swaps same-typed sources.
   */
  public static LessonArticlePresenterFactory create(ValueSource<RegionModel> firstProvider, ValueSource<ProgressView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    return new LessonArticlePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * Calls each source exactly once per presenter. The two constructor values come first, then four
   * field injections. Whatever a source returns, including null, is passed on unchecked.
   */
  public static LessonArticlePresenter newInstance(ValueSource<RegionModel> firstProvider, ValueSource<ProgressView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    LessonArticlePresenter lessonArticlePresenter = new LessonArticlePresenter(firstProvider.get(), secondProvider.get());
    // Field injection happens after the constructor has run. The presenter's constructor therefore
    // cannot see the error handler, application, loader or manager yet.
    LessonArticlePresenterMembersInjector.injectErrorHandler(lessonArticlePresenter, errorHandlerProvider.get());
    LessonArticlePresenterMembersInjector.injectApplication(lessonArticlePresenter, applicationProvider.get());
    LessonArticlePresenterMembersInjector.injectImageLoader(lessonArticlePresenter, settingsProvider.get());
    LessonArticlePresenterMembersInjector.injectAppManager(lessonArticlePresenter, configProvider.get());
    return lessonArticlePresenter;
  }

  @Override
  public LessonArticlePresenter get() {
    // Delegates to newInstance, so the factory and static paths build presenters identically.
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.settingsProvider, this.configProvider);
  }
}
