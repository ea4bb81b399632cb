/*
 * Builds BindMachineChoicePresenter objects for Dagger in two steps. The SearchModel2 and
 * ChoiceView values go into the presenter's constructor.
 * BindMachineChoicePresenter_MembersInjector then writes the error handler, Application,
 * ImageLoader and AppManager into the new object. The instance side only keeps the six providers
 * and hands them to the static provideInstance, so the same build can run with or without a
 * factory object. Nothing is cached, so each get() returns a distinct presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ChoiceView;
import app.contract.SearchModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.BindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.BindMachineChoicePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class BindMachineChoicePresenterFactory implements Factory<BindMachineChoicePresenter> {
  /**
   * Each provider is stored exactly as passed, with no null check. A null provider only fails,
   * with a NullPointerException, when get() reaches its .get() call.
   */
  private final Provider<SearchModel2> modelProvider;

  private final Provider<ChoiceView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindMachineChoicePresenterFactory(Provider<SearchModel2> modelProvider,
      Provider<ChoiceView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, in the same parameter order as the
   * fields.
   */
  public static BindMachineChoicePresenterFactory create(Provider<SearchModel2> modelProvider,
      Provider<ChoiceView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindMachineChoicePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BindMachineChoicePresenter provideInstance(Provider<SearchModel2> modelProvider,
      Provider<ChoiceView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so modelProvider.get() runs before
    // rootViewProvider.get(). The four members injected below have not been set by this factory
    // while the constructor runs.
    BindMachineChoicePresenter instance = new BindMachineChoicePresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider throws from here on, the exception leaves provideInstance and the partly
    // injected presenter is never returned.
    BindMachineChoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public BindMachineChoicePresenter get() {
    // One call asks every provider once, in this order: model, view, error handler, Application,
    // ImageLoader, AppManager. Whether those values are shared between presenters depends on the
    // providers, not on this factory.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
