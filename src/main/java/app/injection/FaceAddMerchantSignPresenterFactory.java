package app.injection;

import android.app.Application;

import app.contract.NoticeModel3;
import app.contract.SaveMoneyDetailView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantSignPresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds FaceAddMerchantSignPresenter from six providers; every get() produces a fresh presenter,
 * because nothing here caches the result.
 */
public final class FaceAddMerchantSignPresenterFactory implements b<FaceAddMerchantSignPresenter> {
  private final e9.a_2<NoticeModel3> modelProvider;

  private final e9.a_2<SaveMoneyDetailView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public FaceAddMerchantSignPresenterFactory(e9.a_2<NoticeModel3> modelProvider, e9.a_2<SaveMoneyDetailView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FaceAddMerchantSignPresenter get() {
    // Delegates to the static builder, so that builder and this method always construct the
    // presenter the same way.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor; the argument order must match the
   * constructor's.
   */
  public static FaceAddMerchantSignPresenterFactory create(e9.a_2<NoticeModel3> modelProvider, e9.a_2<SaveMoneyDetailView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new FaceAddMerchantSignPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Each provider is queried exactly once per call. The two constructor dependencies come first,
   * and field injection follows on the finished object.
   */
  public static FaceAddMerchantSignPresenter provideInstance(e9.a_2<NoticeModel3> modelProvider, e9.a_2<SaveMoneyDetailView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    FaceAddMerchantSignPresenter instance = new FaceAddMerchantSignPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection runs only after the constructor returns, so the constructor itself cannot
    // read these fields.
    FaceAddMerchantSignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAddMerchantSignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FaceAddMerchantSignPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    FaceAddMerchantSignPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
