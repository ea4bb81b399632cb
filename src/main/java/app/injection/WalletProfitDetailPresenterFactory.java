/*
 * Returns a new WalletProfitDetailPresenter from every get(). A ProductModel and a
 * WalletDetailView go into its constructor, and the error handler, application, image loader and
 * app manager are then given to it through WalletProfitDetailPresenterInjector. Each value is
 * fetched from its provider only when a presenter is being built, and the factory keeps no
 * presenter between calls.
 */
package app.injection;

import android.app.Application;
import app.contract.ProductModel;
import app.contract.WalletDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.WalletProfitDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletProfitDetailPresenterInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WalletProfitDetailPresenter from its model and view, then sets its framework helpers.
 */
public final class WalletProfitDetailPresenterFactory implements Factory<WalletProfitDetailPresenter> {
    /**
     * These provider fields are named for what they supply, and none is read until get().
     */
    private final Provider<ProductModel> model;
    private final Provider<WalletDetailView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public WalletProfitDetailPresenterFactory(Provider<ProductModel> model, Provider<WalletDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Static shorthand for the constructor, taking the same six arguments in the same order.
     */
    public static WalletProfitDetailPresenterFactory create(Provider<ProductModel> model, Provider<WalletDetailView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new WalletProfitDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public WalletProfitDetailPresenter get() {
        // The instance has to exist before the injector can be given it, so the helpers set below
        // are absent while the presenter's constructor runs.
        WalletProfitDetailPresenter instance = new WalletProfitDetailPresenter(model.get(), rootView.get());
        WalletProfitDetailPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        WalletProfitDetailPresenterInjector.injectApplication(instance, application.get());
        WalletProfitDetailPresenterInjector.injectImageLoader(instance, imageLoader.get());
        WalletProfitDetailPresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
