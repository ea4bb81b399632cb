/*
 * Produces FaceAddMerchantPresenter objects from six providers. The static provideInstance does
 * the work: it constructs the presenter from a FaceAddMerchantContract and a FaceRecordView, then
 * sets the error handler, application, image loader and app manager through
 * FaceAddMerchantPresenter_MembersInjector. get() only passes the providers captured by the
 * constructor or by create into that method. The factory's fields are final, so concurrent get()
 * calls share nothing here but the providers.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

public final class FaceAddMerchantPresenterFactory implements Factory<FaceAddMerchantPresenter> {
    /**
     * Final fields fixed at construction; none of the providers is invoked until get() is called.
     */
    private final Provider<app.contract.FaceAddMerchantContract> primaryProvider;
    private final Provider<app.contract.FaceRecordView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FaceAddMerchantPresenterFactory(
            Provider<app.contract.FaceAddMerchantContract> primaryProvider,
            Provider<app.contract.FaceRecordView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method equivalent to the constructor; every call returns a new factory, even
     * for identical providers.
     */
    public static FaceAddMerchantPresenterFactory create(
            Provider<app.contract.FaceAddMerchantContract> primaryProvider,
            Provider<app.contract.FaceRecordView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FaceAddMerchantPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static FaceAddMerchantPresenter provideInstance(
            Provider<app.contract.FaceAddMerchantContract> primaryProvider,
            Provider<app.contract.FaceRecordView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The first two providers feed the constructor; if either throws, no injector method runs
        // and the exception propagates out of get().
        FaceAddMerchantPresenter instance = new FaceAddMerchantPresenter(primaryProvider.get(), secondaryProvider.get());
        // Each injector call needs the already built instance, which is why these four steps
        // follow construction and cannot move above it.
        FaceAddMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FaceAddMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value is stored as the image loader.
        FaceAddMerchantPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is stored as the app manager.
        FaceAddMerchantPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned presenter is not stored anywhere in this class, so the caller owns it.
        return instance;
    }

    @Override
    public FaceAddMerchantPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
