/*
 * Builds MyPartnerPresenter objects for Dagger. A MyPartnerContract value and a
 * MyPartnerContractRouter value are passed to the constructor. MyPartnerPresenterMembersInjector
 * then adds the error handler, Application, ImageLoader and AppManager. The factory holds only the
 * six providers, and get() forwards them to the static provideInstance, which both constructs and
 * injects. Nothing is cached between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.MyPartnerContract;
import app.contract.MyPartnerContractRouter;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyPartnerPresenter;
import com.melridor.pos_cat.mvp.presenter.MyPartnerPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MyPartnerPresenterFactory implements Factory<MyPartnerPresenter> {
  private final Provider<MyPartnerContract> modelProvider;

  /**
   * This provider yields a MyPartnerContractRouter, which is passed as the presenter's second
   * constructor argument.
   */
  private final Provider<MyPartnerContractRouter> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers as given, without null checks. A null one throws a NullPointerException
   * only once a build calls its get().
   */
  public MyPartnerPresenterFactory(Provider<MyPartnerContract> modelProvider,
      Provider<MyPartnerContractRouter> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static wrapper that calls the constructor with the same providers and adds nothing else.
   */
  public static MyPartnerPresenterFactory create(Provider<MyPartnerContract> modelProvider,
      Provider<MyPartnerContractRouter> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPartnerPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyPartnerPresenter provideInstance(Provider<MyPartnerContract> modelProvider,
      Provider<MyPartnerContractRouter> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // By Java's left-to-right evaluation, the model provider is read before the router provider.
    // The four injected members are set only after this constructor returns.
    MyPartnerPresenter instance = new MyPartnerPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs in the order error handler, Application, ImageLoader, AppManager. An
    // exception from any provider stops the build, and no presenter is returned.
    MyPartnerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPartnerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyPartnerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPartnerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MyPartnerPresenter get() {
    // Every call reads all six providers once and yields a new MyPartnerPresenter.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
