/*
 * Assembles MyCouponListPresenter objects for Dagger. An OrderListModel2 and a CouponView feed the
 * presenter's constructor. After that, MyCouponListPresenter_MembersInjector sets the error
 * handler, application, image loader and app manager, each taken from its own provider at build
 * time. get() and the static provideInstance take the same path, and neither caches the result.
 */
package app.injection;

import android.app.Application;

import app.contract.CouponView;
import app.contract.OrderListModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyCouponListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyCouponListPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class MyCouponListPresenterFactory implements Factory<MyCouponListPresenter> {
    private final Provider<OrderListModel2> model;
    private final Provider<CouponView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Whether a get() on these providers returns a shared or a new object is decided by their
     * bindings. The factory itself only passes their results along.
     */
    private final Provider<AppManager> appManager;

    public MyCouponListPresenterFactory(Provider<OrderListModel2> model, Provider<CouponView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public MyCouponListPresenter get() {
        // Delegates with the stored providers. Two calls give two distinct presenters.
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static MyCouponListPresenterFactory create(Provider<OrderListModel2> model, Provider<CouponView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new MyCouponListPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MyCouponListPresenter provideInstance(Provider<OrderListModel2> model, Provider<CouponView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // Model first, then view, in left-to-right argument order. The four members below are
        // unset until the constructor has returned.
        MyCouponListPresenter instance = new MyCouponListPresenter(model.get(), rootView.get());
        MyCouponListPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        MyCouponListPresenter_MembersInjector.injectApplication(instance, application.get());
        MyCouponListPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        MyCouponListPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // If one of the four providers throws, the presenter built above is discarded and the
        // exception goes to the caller.
        return instance;
    }
}
