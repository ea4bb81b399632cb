/*
 * Produces a fresh HFAddMerchantBasicsPresenter each time get is called. At that moment it pulls a
 * StatementModel and a SubmitView from their providers and passes them straight to the
 * constructor. The factory keeps six providers for its whole life. create and the public
 * constructor are two equivalent ways to build it. No presenter is cached between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.StatementModel;
import app.contract.SubmitView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantBasicsPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for HFAddMerchantBasicsPresenter: model and view go to the constructor. The presenter
 * issues no requests and reads none of its framework fields, so the other providers are only held.
 */
public final class HFAddMerchantBasicsPresenterFactory implements Factory<HFAddMerchantBasicsPresenter> {
  /**
   * Stored once at construction and never reassigned.
   */
  private final Provider<StatementModel> modelProvider;
  private final Provider<SubmitView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HFAddMerchantBasicsPresenterFactory(Provider<StatementModel> modelProvider,
      Provider<SubmitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public HFAddMerchantBasicsPresenter get() {
    // Nothing is injected after construction here, so the returned presenter is exactly what its
    // constructor produced. The model is resolved before the view because arguments are evaluated
    // left to right.
    return new HFAddMerchantBasicsPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Each call makes a new, independent factory over the given providers.
   */
  public static HFAddMerchantBasicsPresenterFactory create(Provider<StatementModel> modelProvider,
      Provider<SubmitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HFAddMerchantBasicsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
