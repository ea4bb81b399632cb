/*
 * Supplies FaceAddMerchantBasicsPresenter objects through Dagger's Factory interface. The
 * constructor or create() records six providers; get() hands them to the static createPresenter().
 * That method resolves a SettingModel2 and an EmptyView for the presenter's constructor. It then
 * sets the error handler, application, image loader and app manager via
 * FaceAddMerchantBasicsPresenter_MembersInjector. Since nothing is cached, each get() call
 * constructs a separate presenter and draws again from every provider.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import app.contract.SettingModel2;
import app.contract.EmptyView;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantBasicsPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class FaceAddMerchantBasicsPresenterFactory implements Factory<FaceAddMerchantBasicsPresenter>
{
  /**
   * Gives the SettingModel2 used as the first constructor argument; it is read only during
   * createPresenter.
   */
  private final Provider<SettingModel2> modelProvider;
  /**
   * Gives the EmptyView used as the second constructor argument.
   */
  private final Provider<EmptyView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader. It is the fifth argument in the constructor, create() and
   * createPresenter().
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Supplies the AppManager. It is the sixth argument in all three.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers as they are; no dependency is resolved at this point, and nulls are
   * not rejected.
   */
  public FaceAddMerchantBasicsPresenterFactory(Provider<SettingModel2> modelProvider, Provider<EmptyView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static FaceAddMerchantBasicsPresenterFactory create(Provider<SettingModel2> modelProvider, Provider<EmptyView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new FaceAddMerchantBasicsPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The object is constructed before member injection because the injector calls take the instance
   * as their target, so the constructor cannot see values this factory injects.
   */
  public static FaceAddMerchantBasicsPresenter createPresenter(Provider<SettingModel2> modelProvider, Provider<EmptyView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    FaceAddMerchantBasicsPresenter presenter = new FaceAddMerchantBasicsPresenter(modelProvider.get(), secondModelProvider.get());
    FaceAddMerchantBasicsPresenter_MembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    FaceAddMerchantBasicsPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    // The ImageLoader is drawn from imageLoaderProvider, and the AppManager on the next line from
    // appManagerProvider.
    FaceAddMerchantBasicsPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    FaceAddMerchantBasicsPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Hands the stored providers to createPresenter; each call yields a new presenter.
   */
  @Override
  public FaceAddMerchantBasicsPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
