/*
 * Creates a TakeMoneyEnterCodePresenter on each get() call. LocationModel and SettingView2 are
 * fetched and passed to the constructor. The error handler, application, image loader and app
 * manager are then injected via TakeMoneyEnterCodePresenter_MembersInjector. The factory stores no
 * result, so repeated calls return separate presenters and query every provider anew.
 */
package app.injection;

import android.app.Application;

import app.contract.LocationModel;
import app.contract.SettingView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * As a Dagger Factory, it also acts as a Provider of TakeMoneyEnterCodePresenter.
 */
public final class TakeMoneyEnterCodePresenterFactory implements Factory<TakeMoneyEnterCodePresenter> {
  private final Provider<LocationModel> modelProvider;

  /**
   * Supplies the SettingView2 given to the presenter as its second constructor argument.
   */
  private final Provider<SettingView2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers; dependencies are resolved only when a presenter is requested.
   */
  public TakeMoneyEnterCodePresenterFactory(Provider<LocationModel> modelProvider, Provider<SettingView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TakeMoneyEnterCodePresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static method that does the same as the constructor.
   */
  public static TakeMoneyEnterCodePresenterFactory create(Provider<LocationModel> modelProvider, Provider<SettingView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TakeMoneyEnterCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TakeMoneyEnterCodePresenter provideInstance(Provider<LocationModel> modelProvider, Provider<SettingView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // LocationModel is obtained before SettingView2; if either provider fails, no presenter is
    // produced and no setter is reached.
    TakeMoneyEnterCodePresenter instance = new TakeMoneyEnterCodePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection happens after construction, so the constructor cannot depend on these four fields.
    TakeMoneyEnterCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
