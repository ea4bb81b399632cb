/*
 * Supplies ChangePartnerRelationPresenter objects that take a CouponModel2 and a CodeView in their
 * constructor. After construction, the error handler, application, image loader and app manager
 * are handed to ChangePartnerRelationPresenter_MembersInjector. The instance side of the class
 * only stores six providers and forwards them to the static newInstance, so calling get and
 * calling newInstance directly produce the same wiring. Every get yields a fresh presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.CodeView;
import app.contract.CouponModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ChangePartnerRelationPresenter;
import com.melridor.pos_cat.mvp.presenter.ChangePartnerRelationPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * All six provider fields are final and set once in the constructor, so a given factory serves the
 * same providers for its whole lifetime.
 */
public final class ChangePartnerRelationPresenterFactory implements Factory<ChangePartnerRelationPresenter> {
  private final Provider<CouponModel2> modelProvider;

  private final Provider<CodeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved at this point; a null argument only surfaces later, as a
   * NullPointerException when get reaches that provider.
   */
  public ChangePartnerRelationPresenterFactory(Provider<CouponModel2> modelProvider,
      Provider<CodeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChangePartnerRelationPresenter get() {
    // Delegates to newInstance, so any change to how the presenter is assembled belongs there and
    // applies to both entry points.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory on each call; earlier factories are not reused.
   */
  public static ChangePartnerRelationPresenterFactory create(Provider<CouponModel2> modelProvider,
      Provider<CodeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePartnerRelationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangePartnerRelationPresenter newInstance(Provider<CouponModel2> modelProvider,
      Provider<CodeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is called before the view provider, and both before any framework object
    // is requested, since the constructor needs them as arguments.
    ChangePartnerRelationPresenter instance = new ChangePartnerRelationPresenter(modelProvider.get(), viewProvider.get());
    // The error handler and application are set first; a provider that throws stops the sequence
    // here, and no presenter is returned.
    ChangePartnerRelationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePartnerRelationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoaderProvider feeds injectImageLoader and appManagerProvider feeds injectAppManager;
    // changing these pairs changes which object each field receives.
    ChangePartnerRelationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePartnerRelationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
