/*
 * Delivers MachineScanCodePresenter objects from six providers. The constructor or create() stores
 * them, and get() forwards them to the static createPresenter(). That method constructs the
 * presenter from a ScanCodeModel and a MachineScanCodeContractRouter. It then uses the set methods
 * of MachineScanCodePresenterInjector for the error handler, application, image loader and app
 * manager. The factory caches nothing, so every get() constructs a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ScanCodeModel;
import app.contract.MachineScanCodeContractRouter;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineScanCodePresenter;
import com.melridor.pos_cat.mvp.presenter.MachineScanCodePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineScanCodePresenterFactory implements Factory<MachineScanCodePresenter>
{
  /**
   * Supplies the ScanCodeModel passed first to the constructor; it is queried only during
   * createPresenter.
   */
  private final Provider<ScanCodeModel> modelProvider;
  /**
   * Supplies the MachineScanCodeContractRouter passed second to the constructor.
   */
  private final Provider<MachineScanCodeContractRouter> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field supplies the ImageLoader, and it holds the fifth argument position throughout.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * This field supplies the AppManager, and it holds the sixth argument position throughout.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers only. A null provider goes unnoticed until get() dereferences it.
   */
  public MachineScanCodePresenterFactory(Provider<ScanCodeModel> modelProvider, Provider<MachineScanCodeContractRouter> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor, keeping the same argument order.
   */
  public static MachineScanCodePresenterFactory create(Provider<ScanCodeModel> modelProvider, Provider<MachineScanCodeContractRouter> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new MachineScanCodePresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The instance must exist before the set calls can target it, so the injected members arrive
   * only after the presenter's constructor has returned.
   */
  public static MachineScanCodePresenter createPresenter(Provider<ScanCodeModel> modelProvider, Provider<MachineScanCodeContractRouter> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    MachineScanCodePresenter presenter = new MachineScanCodePresenter(modelProvider.get(), secondModelProvider.get());
    // This injector exposes set methods, not inject methods, and takes the presenter as its first
    // argument.
    MachineScanCodePresenterInjector.setErrorHandler(presenter, rxErrorHandlerProvider.get());
    MachineScanCodePresenterInjector.setApplication(presenter, applicationProvider.get());
    // setImageLoader receives the object from imageLoaderProvider, and setAppManager receives the
    // one from appManagerProvider. Both match the field types above.
    MachineScanCodePresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    MachineScanCodePresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Builds with the stored providers; each call returns a new presenter.
   */
  @Override
  public MachineScanCodePresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
