/*
 * Produces MerchantUpgradePresenter objects for Dagger. It keeps providers for a
 * RegistrationModel, a ConfirmView and four shared services, and get() delegates to
 * provideInstance. That method constructs the presenter from the model and view, then hands over
 * the error handler, application, image loader and app manager through
 * MerchantUpgradePresenterInjector. Each request builds a fresh presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ConfirmView;
import app.contract.RegistrationModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MerchantUpgradePresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantUpgradePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class MerchantUpgradePresenterFactory implements Factory<MerchantUpgradePresenter> {
    private final Provider<RegistrationModel> model;
    private final Provider<ConfirmView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * The providers are stored as given and dereferenced only inside provideInstance. A null here
     * is therefore only noticed when get() runs.
     */
    private final Provider<AppManager> appManager;

    public MerchantUpgradePresenterFactory(Provider<RegistrationModel> model, Provider<ConfirmView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public MerchantUpgradePresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    /**
     * Same result as calling the constructor. It exists as a static entry point.
     */
    public static MerchantUpgradePresenterFactory create(Provider<RegistrationModel> model, Provider<ConfirmView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new MerchantUpgradePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MerchantUpgradePresenter provideInstance(Provider<RegistrationModel> model, Provider<ConfirmView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The presenter is fully constructed before any member setter runs, so its constructor
        // sees only the model and view from this factory.
        MerchantUpgradePresenter instance = new MerchantUpgradePresenter(model.get(), rootView.get());
        MerchantUpgradePresenterInjector.injectErrorHandler(instance, errorHandler.get());
        MerchantUpgradePresenterInjector.injectApplication(instance, application.get());
        MerchantUpgradePresenterInjector.injectImageLoader(instance, imageLoader.get());
        MerchantUpgradePresenterInjector.injectAppManager(instance, appManager.get());
        // A failure in any provider's get() escapes from here, and no half-set presenter is
        // returned.
        return instance;
    }
}
