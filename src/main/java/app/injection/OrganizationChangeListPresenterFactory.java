/*
 * Creates a new OrganizationChangeListPresenter on every get(), taking its six dependencies from
 * providers stored at construction. The AccountView provider feeds the constructor's first
 * argument and the OrganizationChangeListView provider its second. The other four values go
 * through OrganizationChangeListPresenterMembersInjector once the presenter exists. The factory
 * keeps no instance of its own, so any sharing or reuse depends only on the providers and on
 * whoever calls get().
 */
package app.injection;

import android.app.Application;

import app.contract.AccountView;
import app.contract.OrganizationChangeListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPresenter;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OrganizationChangeListPresenter on each get(): model and view into the constructor,
 * the framework helpers set afterwards.
 */
public final class OrganizationChangeListPresenterFactory implements Factory<OrganizationChangeListPresenter> {
  /**
   * Each provider stays unread until get(), so one factory can serve many builds, each pulling the
   * values current at that time.
   */
  private final Provider<AccountView> modelProvider;
  private final Provider<OrganizationChangeListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrganizationChangeListPresenterFactory(Provider<AccountView> modelProvider, Provider<OrganizationChangeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the arguments in the same
   * order.
   */
  public static OrganizationChangeListPresenterFactory create(Provider<AccountView> modelProvider, Provider<OrganizationChangeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public OrganizationChangeListPresenter get() {
    // A new presenter is made here on every call, with the model first and then the view, as the
    // constructor takes them.
    OrganizationChangeListPresenter instance = new OrganizationChangeListPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction because the injector needs a live instance. The constructor
    // therefore runs without the error handler, application, image loader or app manager.
    OrganizationChangeListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrganizationChangeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrganizationChangeListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrganizationChangeListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
