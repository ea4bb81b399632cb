package app.injection;

import android.app.Application;

import app.contract.SwitchModel2;
import app.contract.BusinessView;

import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenter;
import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new MyIntegralPresenter per get(). The model and view come through the constructor,
 * and four dependencies follow through static inject calls.
 */
public final class MyIntegralPresenterFactory implements Factory<MyIntegralPresenter> {
  private final Provider<SwitchModel2> modelProvider;

  private final Provider<BusinessView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public MyIntegralPresenterFactory(
      Provider<SwitchModel2> modelProvider,
      Provider<BusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyIntegralPresenter get() {
    // Shares one build routine with the static newPresenter, keeping both paths consistent.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it holds the six providers and resolves none of them here.
   */
  public static MyIntegralPresenterFactory create(
      Provider<SwitchModel2> modelProvider,
      Provider<BusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new MyIntegralPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static MyIntegralPresenter newPresenter(
      Provider<SwitchModel2> modelProvider,
      Provider<BusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The constructor runs before any injection, so it cannot depend on the error handler,
    // application or the two managers.
    MyIntegralPresenter instance = new MyIntegralPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is called once per presenter. A failure anywhere stops the build, and no
    // instance is returned.
    MyIntegralPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyIntegralPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyIntegralPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MyIntegralPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
