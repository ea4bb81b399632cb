/*
 * Creates SettingPresenter objects for Dagger. Of the six stored providers, the WalletModel2 and
 * RemoveInfoView providers feed the constructor. SettingPresenterMembersInjector then sets the
 * error handler, application, image loader and app manager. get() and provideInstance share one
 * path, and each call constructs a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.RemoveInfoView;
import app.contract.WalletModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.SettingPresenter;
import com.melridor.pos_cat.mvp.presenter.SettingPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final Provider<WalletModel2> model;
    private final Provider<RemoveInfoView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Not checked for null when stored. Problems appear only once a presenter is requested.
     */
    private final Provider<AppManager> appManager;

    public SettingPresenterFactory(Provider<WalletModel2> model, Provider<RemoveInfoView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public SettingPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    /**
     * Static alternative to the constructor, with identical results.
     */
    public static SettingPresenterFactory create(Provider<WalletModel2> model, Provider<RemoveInfoView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new SettingPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static SettingPresenter provideInstance(Provider<WalletModel2> model, Provider<RemoveInfoView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The constructor receives only model and view. Anything else it needs from this factory
        // is not in place until the setter calls below.
        SettingPresenter instance = new SettingPresenter(model.get(), rootView.get());
        SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SettingPresenterMembersInjector.injectApplication(instance, application.get());
        SettingPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SettingPresenterMembersInjector.injectAppManager(instance, appManager.get());
        // If any of the four providers throws, the constructed presenter is discarded and the
        // caller sees the exception.
        return instance;
    }
}
