/*
 * Makes OrganizationChangeListPagePresenter objects for Dagger through the Factory interface. The
 * constructor stores six providers, and get() forwards them to the static provideInstance. That
 * method reads a RecordModel and an OrganizationChangeView2 for the presenter's constructor, then
 * sets the error handler, Application, ImageLoader and AppManager via
 * OrganizationChangeListPagePresenterMembersInjector. The factory keeps no instance, so every
 * get() builds a new presenter and reads each provider once more.
 */
package app.injection;

import android.app.Application;

import app.contract.RecordModel;
import app.contract.OrganizationChangeView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPagePresenter;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPagePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class OrganizationChangeListPagePresenterFactory implements Factory<OrganizationChangeListPagePresenter> {
  /**
   * Source of the RecordModel passed first to the presenter constructor.
   */
  private final Provider<RecordModel> repositoryProvider;

  /**
   * Source of the OrganizationChangeView2 passed second.
   */
  private final Provider<OrganizationChangeView2> modelProvider;

  /**
   * This and the next three providers serve member injection only.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrganizationChangeListPagePresenterFactory(Provider<RecordModel> repositoryProvider,
      Provider<OrganizationChangeView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // Stored as given, with no null check; a null provider fails only when its get() is called.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to provideInstance so each request produces a separate presenter.
   */
  @Override
  public OrganizationChangeListPagePresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Static factory method that simply calls the constructor with identical arguments.
   */
  public static OrganizationChangeListPagePresenterFactory create(
      Provider<RecordModel> repositoryProvider, Provider<OrganizationChangeView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeListPagePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * RecordModel and OrganizationChangeView2 go to the constructor. The error handler, Application,
   * ImageLoader and AppManager are assigned only after the object exists, so they are not usable during
   * construction.
   */
  public static OrganizationChangeListPagePresenter provideInstance(
      Provider<RecordModel> repositoryProvider, Provider<OrganizationChangeView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // RecordModel is read before OrganizationChangeView2 because Java evaluates arguments left to
    // right; an exception in either aborts before injection starts.
    OrganizationChangeListPagePresenter instance = new OrganizationChangeListPagePresenter(repositoryProvider.get(), modelProvider.get());
    // Injection follows the constructor: error handler first, then Application, ImageLoader and
    // AppManager.
    OrganizationChangeListPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrganizationChangeListPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider feeds injectImageLoader, and the AppManager value
    // from appManagerProvider feeds injectAppManager.
    OrganizationChangeListPagePresenterMembersInjector.injectImageLoader(instance, managerProvider.get());
    OrganizationChangeListPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four members are assigned before the presenter is returned.
    return instance;
  }
}
