/*
 * Creates BuyCouponPresenter instances on demand for Dagger. It holds providers for a
 * PaymentModel, a WalletView and four shared collaborators. get() passes them to provideInstance,
 * which constructs the presenter from the model and view and then fills in the error handler,
 * application, image loader and app manager through BuyCouponPresenter_MembersInjector. A new
 * presenter is built on every call.
 */
package app.injection;

import android.app.Application;

import app.contract.PaymentModel;
import app.contract.WalletView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.BuyCouponPresenter;
import com.melridor.pos_cat.mvp.presenter.BuyCouponPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class BuyCouponPresenterFactory implements Factory<BuyCouponPresenter> {
    private final Provider<PaymentModel> model;
    private final Provider<WalletView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Whether two presenters end up sharing one error handler or app manager depends on how these
     * providers are bound. The factory just calls get() on each of them.
     */
    private final Provider<AppManager> appManager;

    public BuyCouponPresenterFactory(Provider<PaymentModel> model, Provider<WalletView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public BuyCouponPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    /**
     * Static equivalent of the constructor. It adds no checks and uses the providers exactly as
     * given.
     */
    public static BuyCouponPresenterFactory create(Provider<PaymentModel> model, Provider<WalletView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new BuyCouponPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static BuyCouponPresenter provideInstance(Provider<PaymentModel> model, Provider<WalletView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // Construction comes first, so the four injected members are still unset while the
        // constructor runs.
        BuyCouponPresenter instance = new BuyCouponPresenter(model.get(), rootView.get());
        BuyCouponPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        BuyCouponPresenter_MembersInjector.injectApplication(instance, application.get());
        BuyCouponPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        BuyCouponPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // If a provider throws after the presenter exists, for example the image loader, the
        // partly filled instance is never returned and the exception propagates to the caller.
        return instance;
    }
}
