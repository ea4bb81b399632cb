/*
 * Each get call builds a separate MachineDisplacePageTwoPresenter from one fresh value of every
 * provider, so sharing depends entirely on the providers given. The view slot is typed
 * MachineDisplacePageTwoRepository and the model slot MachineDisplacePageTwoContract. Both go to
 * the presenter's constructor, and the four services follow through
 * MachineDisplacePageTwoPresenterMembersInjector. The static create and the public constructor
 * produce the same factory.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineDisplacePageTwoContract;
import app.contract.MachineDisplacePageTwoRepository;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageTwoPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineDisplacePageTwoPresenter per get call: model and view through the
 * constructor, the four shared services through its members injector.
 */
public final class MachineDisplacePageTwoPresenterFactory implements Factory<MachineDisplacePageTwoPresenter> {
  private final Provider<MachineDisplacePageTwoContract> modelProvider;

  /**
   * Provider for the second constructor argument, the view, typed as
   * MachineDisplacePageTwoRepository.
   */
  private final Provider<MachineDisplacePageTwoRepository> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; no provider is called until get.
   */
  public MachineDisplacePageTwoPresenterFactory(Provider<MachineDisplacePageTwoContract> modelProvider,
      Provider<MachineDisplacePageTwoRepository> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MachineDisplacePageTwoPresenterFactory create(Provider<MachineDisplacePageTwoContract> modelProvider,
      Provider<MachineDisplacePageTwoRepository> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MachineDisplacePageTwoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MachineDisplacePageTwoPresenter get() {
    // The model is requested before the view, matching the constructor's argument order. An
    // exception from either provider leaves no presenter behind.
    MachineDisplacePageTwoPresenter instance = new MachineDisplacePageTwoPresenter(modelProvider.get(), viewProvider.get());
    // Each injection happens after the constructor has run, so the four services are not yet set
    // while the constructor executes.
    MachineDisplacePageTwoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineDisplacePageTwoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MachineDisplacePageTwoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MachineDisplacePageTwoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter already has all four services set, and nothing is cached for the next
    // call.
    return instance;
  }
}
