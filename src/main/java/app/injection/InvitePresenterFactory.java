/*
 * Builds InvitePresenter objects: a ShopModel2 and an ErrorView2 go into the constructor, then
 * InvitePresenterMembersInjector assigns the error handler, application, image loader and app
 * manager. The factory only stores providers; each get() goes through newInstance and resolves
 * each of the six providers once.
 */
package app.injection;

import android.app.Application;

import app.contract.ErrorView2;
import app.contract.ShopModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.InvitePresenter;
import com.melridor.pos_cat.mvp.presenter.InvitePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  private final Provider<ShopModel2> primaryModelProvider;

  /**
   * Despite its name, supplies the ErrorView2 used as the second constructor argument.
   */
  private final Provider<ErrorView2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved here; a provider that is null or throws is noticed only on the first
   * get().
   */
  public InvitePresenterFactory(Provider<ShopModel2> primaryModelProvider,
      Provider<ErrorView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public InvitePresenter get() {
    // Every call returns a distinct InvitePresenter; the factory keeps no reference to instances
    // it has built.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InvitePresenterFactory create(Provider<ShopModel2> primaryModelProvider,
      Provider<ErrorView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the providers in a new factory and adds nothing beyond the constructor.
    return new InvitePresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InvitePresenter newInstance(Provider<ShopModel2> primaryModelProvider,
      Provider<ErrorView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are fetched and passed positionally, model first, matching the
    // InvitePresenter constructor parameters.
    InvitePresenter instance = new InvitePresenter(primaryModelProvider.get(), secondModelProvider.get());
    // Field injection follows construction, so any use of these fields must come after newInstance
    // returns.
    InvitePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvitePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to injectImageLoader and the AppManager value to injectAppManager.
    InvitePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvitePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returns the fully populated presenter to the caller of get() or newInstance.
    return instance;
  }
}
