/*
 * Assembles InviteCodeScanPresenter objects for Dagger from six stored providers. get() passes
 * those providers to the static createPresenter(). That method draws a DeviceModel and a
 * ProductView for the presenter's constructor. It then sets the error handler, application, image
 * loader and app manager through InviteCodeScanPresenterMembersInjector. Each get() call builds a
 * separate presenter, because the factory keeps no instance.
 */
package app.injection;

import android.app.Application;

import app.contract.DeviceModel;

import app.contract.ProductView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.InviteCodeScanPresenter;
import com.melridor.pos_cat.mvp.presenter.InviteCodeScanPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class InviteCodeScanPresenterFactory implements Factory<InviteCodeScanPresenter>
{
  /**
   * Supplies the DeviceModel given first to the presenter's constructor; it is queried only while
   * building.
   */
  private final Provider<DeviceModel> modelProvider;
  /**
   * Supplies the ProductView given second to the presenter's constructor.
   */
  private final Provider<ProductView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field supplies the ImageLoader. The constructor, create() and createPresenter() all keep
   * this argument position, so callers must pass the image loader fifth.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * This field supplies the AppManager, which is the sixth argument everywhere in this class.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without resolving them, so constructing the factory has no effect on any
   * dependency.
   */
  public InviteCodeScanPresenterFactory(Provider<DeviceModel> modelProvider, Provider<ProductView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static InviteCodeScanPresenterFactory create(Provider<DeviceModel> modelProvider, Provider<ProductView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new InviteCodeScanPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The presenter is created first so that the four injector calls have an object to write into.
   * The injected values are therefore not set by this factory while its constructor runs.
   */
  public static InviteCodeScanPresenter createPresenter(Provider<DeviceModel> modelProvider, Provider<ProductView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    InviteCodeScanPresenter presenter = new InviteCodeScanPresenter(modelProvider.get(), secondModelProvider.get());
    InviteCodeScanPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    InviteCodeScanPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // Each injected value comes from a fresh get() on its own provider.
    InviteCodeScanPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    InviteCodeScanPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Runs the full build with the stored providers; no two calls share a presenter.
   */
  @Override
  public InviteCodeScanPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
