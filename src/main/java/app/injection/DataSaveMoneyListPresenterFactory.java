/*
 * Creates DataSaveMoneyListPresenter objects on demand from six providers held by the factory. A
 * factory is made through the constructor or create(), and get() forwards the stored providers to
 * the static createPresenter(). That method resolves the ProfileSummaryModel and SaveMoneyView
 * into the presenter's constructor. It then fills in the error handler, application, image loader
 * and app manager through DataSaveMoneyListPresenterMembersInjector. Nothing is cached between
 * calls, so each get() yields a distinct presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ProfileSummaryModel;
import app.contract.SaveMoneyView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DataSaveMoneyListPresenter;
import com.melridor.pos_cat.mvp.presenter.DataSaveMoneyListPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DataSaveMoneyListPresenterFactory implements Factory<DataSaveMoneyListPresenter>
{
  /**
   * Queried once per built presenter for the first constructor argument; storing the provider
   * resolves nothing.
   */
  private final Provider<ProfileSummaryModel> modelProvider;
  /**
   * Supplies the SaveMoneyView given to the presenter as its second constructor argument.
   */
  private final Provider<SaveMoneyView> secondModelProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * This field supplies the ImageLoader. It is fifth in every argument list.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * This field supplies the AppManager. It is sixth in every argument list.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references. A null provider is not caught here; it fails with a
   * NullPointerException the first time get() reaches it.
   */
  public DataSaveMoneyListPresenterFactory(Provider<ProfileSummaryModel> modelProvider, Provider<SaveMoneyView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static DataSaveMoneyListPresenterFactory create(Provider<ProfileSummaryModel> modelProvider, Provider<SaveMoneyView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new DataSaveMoneyListPresenterFactory(modelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The presenter must be constructed before any injector call can reach it, so the error handler,
   * application, image loader and app manager are assigned only after its constructor has
   * finished.
   */
  public static DataSaveMoneyListPresenter createPresenter(Provider<ProfileSummaryModel> modelProvider, Provider<SaveMoneyView> secondModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    DataSaveMoneyListPresenter presenter = new DataSaveMoneyListPresenter(modelProvider.get(), secondModelProvider.get());
    DataSaveMoneyListPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    DataSaveMoneyListPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // injectImageLoader is given the ImageLoader from imageLoaderProvider, and injectAppManager is
    // given the AppManager from appManagerProvider.
    DataSaveMoneyListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    DataSaveMoneyListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Satisfies the Provider contract of Factory. Because createPresenter always constructs a new
   * presenter, two calls never return the same object.
   */
  @Override
  public DataSaveMoneyListPresenter get()
  {
    return createPresenter(this.modelProvider, this.secondModelProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
