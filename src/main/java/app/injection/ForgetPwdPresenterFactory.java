/*
 * Yields ForgetPwdPresenter objects from six providers kept by the factory. get() forwards them to
 * the static createPresenter(). That method builds the presenter from a LoginModel2 and a
 * ProgressBarView. It then sets the error handler, application, app manager and image loader
 * through ForgetPwdPresenter_MembersInjector. No result is cached, so each call to get() returns a
 * new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.LoginModel2;
import app.contract.ProgressBarView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ForgetPwdPresenter;
import com.melridor.pos_cat.mvp.presenter.ForgetPwdPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter>
{
  /**
   * Resolved into the first constructor argument whenever a presenter is built.
   */
  private final Provider<LoginModel2> modelProvider;
  /**
   * Supplies the ProgressBarView handed to the presenter's constructor second.
   */
  private final Provider<ProgressBarView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field provides the ImageLoader and keeps the fifth argument slot.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Supplies the AppManager, which sits sixth in the constructor, create() and createPresenter().
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records references; nothing is resolved until get() is called.
   */
  public ForgetPwdPresenterFactory(Provider<LoginModel2> modelProvider, Provider<ProgressBarView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ForgetPwdPresenterFactory create(Provider<LoginModel2> modelProvider, Provider<ProgressBarView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new ForgetPwdPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter before any injector call, because each injector call needs the
   * finished object as its target.
   */
  public static ForgetPwdPresenter createPresenter(Provider<LoginModel2> modelProvider, Provider<ProgressBarView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    ForgetPwdPresenter presenter = new ForgetPwdPresenter(modelProvider.get(), secondModelProvider.get());
    ForgetPwdPresenter_MembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    ForgetPwdPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    // Here the app manager is requested and injected before the image loader, so
    // appManagerProvider.get() runs before imageLoaderProvider.get().
    ForgetPwdPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    ForgetPwdPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    return presenter;
  }

  /**
   * Delegates with the stored providers; repeated calls produce distinct presenters.
   */
  @Override
  public ForgetPwdPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
