/*
 * Builds AddMerchantBasicsPresenter objects for Dagger by combining constructor injection with
 * field injection. The constructor or the static create method captures six providers, and none of
 * them is called until get() runs. get() delegates to the static newInstance, which pulls the
 * model and view for the presenter constructor. It then hands the error handler, Application,
 * ImageLoader and AppManager values to AddMerchantBasicsPresenterMembersInjector. Each get() call
 * builds a fresh presenter and calls every provider exactly once, and this class keeps no
 * presenter of its own.
 */
package app.injection;

import android.app.Application;

import app.contract.AccountModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantBasicsPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import app.contract.GenericView;

public final class AddMerchantBasicsPresenterFactory implements Factory<AddMerchantBasicsPresenter> {
  /**
   * Only the model and view providers feed the presenter constructor; the other four values are
   * set through the members injector after the object exists.
   */
  private final Provider<AccountModel2> modelProvider;
  private final Provider<GenericView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> dataProvider;
  private final Provider<AppManager> managerProvider;



  /**
   * Stores the providers without calling any of them, so building the factory resolves nothing. A
   * null provider is not rejected here and shows up only as a NullPointerException on the first
   * get().
   */
  public AddMerchantBasicsPresenterFactory(Provider<AccountModel2> model,
                                               Provider<GenericView> view,
                                               Provider<RxErrorHandler> rxErrorHandlerProvider,
                                               Provider<Application> application,
                                               Provider<ImageLoader> data,
                                               Provider<AppManager> manager){
    this.modelProvider = model;
    this.viewProvider = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = application;
    this.dataProvider = data;
    this.managerProvider = manager;
  }


  /**
   * Static entry point that returns a new factory over the same six providers, taking them in the
   * constructor's parameter order.
   */
  public static AddMerchantBasicsPresenterFactory create(Provider<AccountModel2> modelProvider,
                                                            Provider<GenericView> viewProvider,
                                                            Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<ImageLoader> dataProvider,
                                                            Provider<AppManager> managerProvider){
    return new AddMerchantBasicsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }


  /**
   * Static, so a presenter can be built straight from providers without holding a factory
   * instance; it runs the whole construct-then-inject sequence.
   */
  public static AddMerchantBasicsPresenter newInstance(Provider<AccountModel2> modelProvider,
                                                          Provider<GenericView> viewProvider,
                                                          Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> dataProvider,
                                                          Provider<AppManager> managerProvider) {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider, and the presenter constructor finishes before any of the four injected values is
    // handed over.
    AddMerchantBasicsPresenter instance = new AddMerchantBasicsPresenter(modelProvider.get(), viewProvider.get());
    // The four inject calls each call their provider once, in this order: error handler,
    // application, then the ImageLoader and AppManager values.
    AddMerchantBasicsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddMerchantBasicsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // This call receives the ImageLoader value and the next one the AppManager value.
    AddMerchantBasicsPresenterMembersInjector.injectImageLoader(instance, dataProvider.get());
    AddMerchantBasicsPresenterMembersInjector.injectAppManager(instance, managerProvider.get());
    // If any provider's get() throws, the method exits before this line and the partly injected
    // instance is never returned.
    return instance;
  }

  @Override
  public AddMerchantBasicsPresenter get() {
    // newInstance always constructs a new presenter, so two calls here give two distinct objects;
    // any reuse has to come from whatever wraps this factory.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }
}
