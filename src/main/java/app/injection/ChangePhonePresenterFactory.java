/*
 * Builds ChangePhonePresenter objects for Dagger from six stored providers. The constructor or
 * create() keeps the providers, and get() passes them to the static createPresenter(). That method
 * pulls one object from each provider and hands the first two to the presenter's constructor. It
 * then sets the error handler, application, image loader and app manager through
 * ChangePhonePresenterMembersInjector. Nothing is cached, so each get() call returns a new
 * presenter and queries every provider again.
 */
package app.injection;

import android.app.Application;

import app.contract.BindModel;

import app.contract.ProgressView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ChangePhonePresenter;
import com.melridor.pos_cat.mvp.presenter.ChangePhonePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter>
{
  /**
   * Supplies the first constructor argument; it is queried only when a presenter is built, not
   * when the factory is created.
   */
  private final Provider<BindModel> modelProvider;
  /**
   * Supplies the ProgressView2 that the presenter receives as its second constructor argument.
   */
  private final Provider<ProgressView2> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field supplies the ImageLoader and is the fifth argument.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * This field supplies the AppManager and is the sixth argument.
   */
  private final Provider<AppManager> appManagerProvider;

  public ChangePhonePresenterFactory(Provider<BindModel> modelProvider, Provider<ProgressView2> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor: it takes the same six providers in the same order and
   * wraps them in a new factory.
   */
  public static ChangePhonePresenterFactory create(Provider<BindModel> modelProvider, Provider<ProgressView2> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new ChangePhonePresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Needs no factory instance. The presenter has to exist before the injector calls can target it,
   * so this factory sets the four injected members only after the constructor has returned.
   */
  public static ChangePhonePresenter createPresenter(Provider<BindModel> modelProvider, Provider<ProgressView2> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    ChangePhonePresenter presenter = new ChangePhonePresenter(modelProvider.get(), secondModelProvider.get());
    ChangePhonePresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    ChangePhonePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The image loader is taken from imageLoaderProvider and the app manager from
    // appManagerProvider.
    ChangePhonePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    ChangePhonePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Forwards the stored providers unchanged, so every call builds a fresh presenter rather than
   * reusing an earlier one.
   */
  @Override
  public ChangePhonePresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
