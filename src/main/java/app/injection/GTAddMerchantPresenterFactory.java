/*
 * Creates GTAddMerchantPresenter instances from a MerchantApplyModel and a CityPickerView supplied
 * by providers. Each one is then completed through GTAddMerchantPresenterMembersInjector with the
 * error handler, application, image loader and app manager. The constructor or create captures the
 * six providers, and get reuses them, delegating all assembly to the static newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.MerchantApplyModel;
import app.contract.CityPickerView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Holds no state apart from the final providers, so get may be called any number of times.
 */
public final class GTAddMerchantPresenterFactory implements Factory<GTAddMerchantPresenter> {
    private final Provider<MerchantApplyModel> modelProvider;

    private final Provider<CityPickerView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked here, so a null provider is only noticed when get later calls get on
     * it.
     */
    public GTAddMerchantPresenterFactory(final Provider<MerchantApplyModel> modelProvider,
            final Provider<CityPickerView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static GTAddMerchantPresenterFactory create(
            final Provider<MerchantApplyModel> modelProvider,
            final Provider<CityPickerView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new GTAddMerchantPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static, so the presenter can be built from providers alone without a factory; it makes one
     * get call per provider per presenter.
     */
    public static GTAddMerchantPresenter newInstance(final Provider<MerchantApplyModel> modelProvider,
            final Provider<CityPickerView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The constructor needs the model and view, and Java evaluates them left to right, model
        // first.
        GTAddMerchantPresenter instance = new GTAddMerchantPresenter(modelProvider.get(), viewProvider.get());
        // Injection happens only after construction, so these four values cannot be used by the
        // presenter's constructor.
        GTAddMerchantPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GTAddMerchantPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // This factory passes the ImageLoader value to injectImageLoader and the AppManager value
        // to injectAppManager.
        GTAddMerchantPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GTAddMerchantPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // If a provider throws before this point, the exception propagates and the partly built
        // instance is discarded.
        return instance;
    }

    @Override
    public GTAddMerchantPresenter get() {
        // newInstance always uses new, so each call returns a separate presenter even when the
        // providers return the same dependencies.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
