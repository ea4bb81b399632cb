/*
 * Creates TransferBusinessPresenter objects from a MemberModel and a TransferBusinessView.
 * TransferBusinessPresenterMembersInjector then adds the error handler, application, image loader
 * and app manager. The factory carries the six providers from creation onward and consults them
 * only inside newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.MemberModel;
import app.contract.TransferBusinessView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransferBusinessPresenter;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Has no cache, so each get() produces a separately constructed presenter.
 */
public final class TransferBusinessPresenterFactory implements Factory<TransferBusinessPresenter> {
  /**
   * Supplies the MemberModel given to the presenter's constructor, read once per presenter.
   */
  private final Provider<MemberModel> modelProvider;
  
  private final Provider<TransferBusinessView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only assigns the providers; a bad provider shows up later, when a presenter is first built.
   */
  public TransferBusinessPresenterFactory(Provider<MemberModel> modelProvider, Provider<TransferBusinessView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Returns a new factory around the given providers.
   */
  public static TransferBusinessPresenterFactory create(Provider<MemberModel> modelProvider, Provider<TransferBusinessView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TransferBusinessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static TransferBusinessPresenter newInstance(Provider<MemberModel> modelProvider, Provider<TransferBusinessView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are resolved before any member setter runs, so the constructor
    // cannot rely on the four injected services.
    TransferBusinessPresenter transferBusinessPresenter = new TransferBusinessPresenter(modelProvider.get(), viewProvider.get());
    // Each setter receives its provider's current value, and any null is passed along unchecked.
    TransferBusinessPresenterMembersInjector.injectErrorHandler(transferBusinessPresenter, errorHandlerProvider.get());
    TransferBusinessPresenterMembersInjector.injectApplication(transferBusinessPresenter, applicationProvider.get());
    TransferBusinessPresenterMembersInjector.injectImageLoader(transferBusinessPresenter, imageLoaderProvider.get());
    TransferBusinessPresenterMembersInjector.injectAppManager(transferBusinessPresenter, appManagerProvider.get());
    return transferBusinessPresenter;
  }
  
  /**
   * Forwards to newInstance, which repeats all six provider lookups each time.
   */
  @Override
  public TransferBusinessPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
