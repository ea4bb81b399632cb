/*
 * Creates FaceAndMindMerchantRecordListPresenter instances on demand. A CountModel2 and a
 * RecordView from the first two providers feed the constructor.
 * FaceAndMindMerchantRecordListPresenterMembersInjector then assigns the error handler,
 * application, image loader and app manager, in that order. The wiring lives in the static
 * newInstance, which the instance method get() calls, and callers holding their own providers can
 * call it directly.
 */
package app.injection;

import android.app.Application;

import app.contract.CountModel2;
import app.contract.RecordView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordListPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordListPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Holds only providers, never a built presenter, so nothing is reused between calls.
 */
public final class FaceAndMindMerchantRecordListPresenterFactory implements Factory<FaceAndMindMerchantRecordListPresenter> {
  private final Provider<CountModel2> modelProvider;
  
  private final Provider<RecordView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Assigns the six providers without resolving any of them; lookup waits until newInstance runs.
   */
  public FaceAndMindMerchantRecordListPresenterFactory(Provider<CountModel2> modelProvider, Provider<RecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Convenience static constructor; its result behaves like one made with new.
   */
  public static FaceAndMindMerchantRecordListPresenterFactory create(Provider<CountModel2> modelProvider, Provider<RecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FaceAndMindMerchantRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static FaceAndMindMerchantRecordListPresenter newInstance(Provider<CountModel2> modelProvider, Provider<RecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved before any member injection, so the presenter's
    // constructor cannot rely on this factory having set the four injected fields yet.
    FaceAndMindMerchantRecordListPresenter faceAndMindMerchantRecordListPresenter = new FaceAndMindMerchantRecordListPresenter(modelProvider.get(), viewProvider.get());
    // Each inject call reads its provider once per presenter. A provider that returns a new object
    // every time gives each presenter its own copy, and one that returns a shared object gives
    // them all the same one.
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectErrorHandler(faceAndMindMerchantRecordListPresenter, errorHandlerProvider.get());
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectApplication(faceAndMindMerchantRecordListPresenter, applicationProvider.get());
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectImageLoader(faceAndMindMerchantRecordListPresenter, imageLoaderProvider.get());
    FaceAndMindMerchantRecordListPresenterMembersInjector.injectAppManager(faceAndMindMerchantRecordListPresenter, appManagerProvider.get());
    return faceAndMindMerchantRecordListPresenter;
  }
  
  /**
   * Every call triggers six provider lookups, one per dependency, because the stored providers are
   * passed straight to newInstance.
   */
  @Override
  public FaceAndMindMerchantRecordListPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
