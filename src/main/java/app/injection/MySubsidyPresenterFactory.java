package app.injection;

import android.app.Application;

import app.contract.RankModel2;
import app.contract.SubsidyView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MySubsidyPresenter;
import com.melridor.pos_cat.mvp.presenter.MySubsidyPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Each get() call constructs a new MySubsidyPresenter, with no caching.
 */
public final class MySubsidyPresenterFactory implements b<MySubsidyPresenter> {
  private final a_2<RankModel2> repositoryProvider;

  private final a_2<SubsidyView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Stores the providers only. They are resolved later, inside get().
   */
  public MySubsidyPresenterFactory(a_2<RankModel2> repositoryProvider,
      a_2<SubsidyView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MySubsidyPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point that returns the same factory the constructor would.
   */
  public static MySubsidyPresenterFactory create(a_2<RankModel2> repositoryProvider,
      a_2<SubsidyView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    return new MySubsidyPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * RankModel2 and SubsidyView are passed to the constructor. The remaining four values are
   * injected after construction, so the constructor cannot see them.
   */
  public static MySubsidyPresenter provideInstance(a_2<RankModel2> repositoryProvider,
      a_2<SubsidyView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    MySubsidyPresenter instance = new MySubsidyPresenter(repositoryProvider.get(), modelProvider.get());
    MySubsidyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MySubsidyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider goes to injectImageLoader, and the d_2 value from
    // loaderProvider goes to injectAppManager. Keep this mapping when editing.
    MySubsidyPresenterMembersInjector.injectImageLoader(instance, managerProvider.get());
    MySubsidyPresenterMembersInjector.injectAppManager(instance, loaderProvider.get());
    return instance;
  }
}
