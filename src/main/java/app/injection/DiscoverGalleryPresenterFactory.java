/*
 * Builds DiscoverGalleryPresenter objects through Dagger's Factory interface. The six providers
 * are kept in final fields, and get() passes them to the static provideInstance. That method reads
 * a MerchantListModel and a DiscoverShareView for the constructor, then writes the error handler,
 * Application, ImageLoader and AppManager into the new object through
 * DiscoverGalleryPresenterMembersInjector. Each get() call reads every provider once and returns a
 * freshly constructed presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.MerchantListModel;
import app.contract.DiscoverShareView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DiscoverGalleryPresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverGalleryPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DiscoverGalleryPresenterFactory implements Factory<DiscoverGalleryPresenter> {
  /**
   * Read first in provideInstance; its MerchantListModel becomes the first constructor argument.
   */
  private final Provider<MerchantListModel> repositoryProvider;

  /**
   * Its DiscoverShareView becomes the second constructor argument.
   */
  private final Provider<DiscoverShareView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscoverGalleryPresenterFactory(
      Provider<MerchantListModel> repositoryProvider, Provider<DiscoverShareView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // The providers are stored without a null check; a null one only fails, with a
    // NullPointerException, when provideInstance calls get() on it.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to provideInstance, so a call never reuses an earlier presenter.
   */
  @Override
  public DiscoverGalleryPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Same as calling the constructor; the six providers keep their order.
   */
  public static DiscoverGalleryPresenterFactory create(
      Provider<MerchantListModel> repositoryProvider, Provider<DiscoverShareView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    return new DiscoverGalleryPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * MerchantListModel and DiscoverShareView are required by the constructor. The error handler,
   * Application, ImageLoader and AppManager are assigned after construction, so they are not available inside the
   * constructor.
   */
  public static DiscoverGalleryPresenter provideInstance(
      Provider<MerchantListModel> repositoryProvider, Provider<DiscoverShareView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched before the view; if either
    // provider throws, no presenter is returned and no member is injected.
    DiscoverGalleryPresenter instance = new DiscoverGalleryPresenter(repositoryProvider.get(), modelProvider.get());
    // Field injection begins only after construction, in the order error handler, Application,
    // ImageLoader, AppManager.
    DiscoverGalleryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DiscoverGalleryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider feeds injectImageLoader, and the AppManager value
    // from appManagerProvider feeds injectAppManager.
    DiscoverGalleryPresenterMembersInjector.injectImageLoader(instance, managerProvider.get());
    DiscoverGalleryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
