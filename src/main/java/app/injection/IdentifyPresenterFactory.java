/*
 * Supplies IdentifyPresenter instances to Dagger. A SettingsModel2 and an OcrView2 are passed to
 * the presenter's constructor. The error handler, application, image loader and app manager are
 * then assigned through IdentifyPresenterMembersInjector. No presenter is cached, so every get()
 * builds a new one. The injected members are only present after construction completes, so the
 * presenter's constructor must not depend on them.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.IdentifyPresenter;
import com.melridor.pos_cat.mvp.presenter.IdentifyPresenterMembersInjector;

import app.contract.OcrView2;
import app.contract.SettingsModel2;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class IdentifyPresenterFactory implements Factory<IdentifyPresenter> {
    /**
     * Held as providers rather than values, so nothing is resolved until a presenter is requested.
     */
    private final Provider<SettingsModel2> modelProvider;
    private final Provider<OcrView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public IdentifyPresenterFactory(Provider<SettingsModel2> modelProvider, Provider<OcrView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public IdentifyPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Convenience factory method; behaves exactly like the public constructor.
     */
    public static IdentifyPresenterFactory create(Provider<SettingsModel2> modelProvider, Provider<OcrView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new IdentifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static IdentifyPresenter createPresenter(Provider<SettingsModel2> modelProvider, Provider<OcrView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // One get() per provider per presenter. Constructor arguments are resolved first, then the
        // four member values in the order the injector calls appear.
        IdentifyPresenter instance = new IdentifyPresenter(modelProvider.get(), viewProvider.get());
        IdentifyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        IdentifyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        IdentifyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        IdentifyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
