/*
 * Creates MyWalletPresenter objects for Dagger from six providers. provideInstance constructs the
 * presenter from a LogoutModel and a WalletBalanceView. It then calls MyWalletPresenterInjector's
 * set methods for the error handler, application, image loader and app manager. get() uses the
 * stored providers for this, and every call builds a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.LogoutModel;
import app.contract.WalletBalanceView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyWalletPresenter;
import com.melridor.pos_cat.mvp.presenter.MyWalletPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
    private final Provider<LogoutModel> model;
    private final Provider<WalletBalanceView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Stored without checks. A null provider causes a NullPointerException only when a presenter
     * is built.
     */
    private final Provider<AppManager> appManager;

    public MyWalletPresenterFactory(Provider<LogoutModel> model, Provider<WalletBalanceView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public MyWalletPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    /**
     * Static counterpart of the constructor, with identical behaviour.
     */
    public static MyWalletPresenterFactory create(Provider<LogoutModel> model, Provider<WalletBalanceView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new MyWalletPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MyWalletPresenter provideInstance(Provider<LogoutModel> model, Provider<WalletBalanceView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The four setters run only after construction, so the presenter's constructor cannot use
        // those members as supplied here.
        MyWalletPresenter instance = new MyWalletPresenter(model.get(), rootView.get());
        MyWalletPresenterInjector.setErrorHandler(instance, errorHandler.get());
        MyWalletPresenterInjector.setApplication(instance, application.get());
        MyWalletPresenterInjector.setImageLoader(instance, imageLoader.get());
        MyWalletPresenterInjector.setAppManager(instance, appManager.get());
        // An exception from any provider leaves the caller with no presenter, since the instance
        // is returned only after all four setters succeed.
        return instance;
    }
}
