/*
 * Dagger factory that builds a new HFBindMachineChoicePresenter each time get() is called.
 * newInstance fetches a TeamModel and a BindMachineView for the constructor. It then fetches the
 * RxErrorHandler, Application, ImageLoader and AppManager and hands them, in that order, to the
 * static methods of HFBindMachineChoicePresenter_MembersInjector. The factory holds only providers
 * and no presenter, so sharing of dependencies is decided by the providers alone.
 */
package app.injection;

import android.app.Application;

import app.contract.BindMachineView;
import app.contract.TeamModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.HFBindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.HFBindMachineChoicePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class HFBindMachineChoicePresenterFactory implements Factory<HFBindMachineChoicePresenter> {
    /**
     * None of these providers is read at construction; values are fetched only inside newInstance.
     */
    private final Provider<TeamModel> repositoryProvider;
    private final Provider<BindMachineView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * Copies the six providers as given, with no null checks; a null one surfaces as a
   * NullPointerException on the first get().
   */
  public HFBindMachineChoicePresenterFactory(Provider<TeamModel> repositoryProvider, Provider<BindMachineView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Thin static wrapper that passes its arguments straight to the constructor.
   */
  public static HFBindMachineChoicePresenterFactory create(Provider<TeamModel>  repositoryProvider, Provider<BindMachineView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new HFBindMachineChoicePresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so callers can build a presenter from providers without a factory instance; each
   * provider is asked for a value once per call.
   */
  public static HFBindMachineChoicePresenter newInstance(Provider<TeamModel> repositoryProvider, Provider<BindMachineView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor injection comes first, so the fields set by the calls below are not yet
    // available inside the presenter's constructor.
    HFBindMachineChoicePresenter instance = new HFBindMachineChoicePresenter(repositoryProvider.get(),serviceProvider.get());
    // If a provider throws during these four injections, the method exits and the partly injected
    // presenter is not returned.
    HFBindMachineChoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HFBindMachineChoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HFBindMachineChoicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HFBindMachineChoicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public HFBindMachineChoicePresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
