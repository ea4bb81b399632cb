/*
 * Builds GTAddMerchantSignPresenter instances for Dagger from six providers. The model and view go
 * into the presenter's constructor. The error handler, application, image loader and app manager
 * are then set on the new object through GTAddMerchantSignPresenterMembersInjector. The factory
 * keeps only providers and holds no presenter, so each get() call produces a new one. Because the
 * four members are set after the constructor returns, the presenter cannot rely on them inside its
 * own constructor.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenterMembersInjector;

import contract.GTAddMerchantSignModel;
import contract.GTAddMerchantSignView;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class GTAddMerchantSignPresenterFactory implements Factory<GTAddMerchantSignPresenter> {
    /**
     * The constructor only stores these providers. No provider is asked for a value until a
     * presenter is built, so creating the factory resolves none of its dependencies.
     */
    private final Provider<GTAddMerchantSignModel> modelProvider;
    private final Provider<GTAddMerchantSignView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public GTAddMerchantSignPresenterFactory(Provider<GTAddMerchantSignModel> modelProvider, Provider<GTAddMerchantSignView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GTAddMerchantSignPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static GTAddMerchantSignPresenterFactory create(Provider<GTAddMerchantSignModel> modelProvider, Provider<GTAddMerchantSignView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new GTAddMerchantSignPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static GTAddMerchantSignPresenter createPresenter(Provider<GTAddMerchantSignModel> modelProvider, Provider<GTAddMerchantSignView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Each provider's get() is called exactly once per presenter, model before view. Whether
        // those calls return shared or new objects depends on the bindings behind the providers.
        GTAddMerchantSignPresenter instance = new GTAddMerchantSignPresenter(modelProvider.get(), viewProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
