package app.injection;

import android.app.Application;

import app.contract.LessonModel;
import app.contract.WxPayView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PaySplitInfoListPresenter;
import com.melridor.pos_cat.mvp.presenter.PaySplitInfoListPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new PaySplitInfoListPresenter each time get() is called. Nothing is cached here, so
 * every call pulls fresh values from all six providers.
 */
public final class PaySplitInfoListPresenterFactory implements b<PaySplitInfoListPresenter> {
  private final a_2<LessonModel> repositoryProvider;

  private final a_2<WxPayView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until get() runs.
   */
  public PaySplitInfoListPresenterFactory(a_2<LessonModel> repositoryProvider,
      a_2<WxPayView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PaySplitInfoListPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point that gives the same result as the constructor.
   */
  public static PaySplitInfoListPresenterFactory create(a_2<LessonModel> repositoryProvider,
      a_2<WxPayView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    return new PaySplitInfoListPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * The LessonModel and WxPayView go into the constructor. The other four values are set on the
   * finished object afterwards, so the constructor cannot rely on them.
   */
  public static PaySplitInfoListPresenter provideInstance(a_2<LessonModel> repositoryProvider,
      a_2<WxPayView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    // Each provider's get() is called exactly once per presenter, in the order shown.
    PaySplitInfoListPresenter instance = new PaySplitInfoListPresenter(repositoryProvider.get(), modelProvider.get());
    PaySplitInfoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaySplitInfoListPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider is passed to injectImageLoader, and the d_2 value from
    // loaderProvider to injectRepositoryManager. Keep this pairing if the field names change.
    PaySplitInfoListPresenterInjector.injectImageLoader(instance, managerProvider.get());
    PaySplitInfoListPresenterInjector.injectRepositoryManager(instance, loaderProvider.get());
    return instance;
  }
}
