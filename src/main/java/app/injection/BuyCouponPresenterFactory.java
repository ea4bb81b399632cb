package app.injection;

import android.app.Application;

import app.contract.PaymentModel;
import app.contract.WalletView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.BuyCouponPresenter;
import com.melridor.pos_cat.mvp.presenter.BuyCouponPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds BuyCouponPresenter. The holders are stored at construction and read only when a
  * presenter is built.
  */
 public  final class BuyCouponPresenterFactory implements b<BuyCouponPresenter> {
    private final a_2<PaymentModel> model;
    private final a_2<WalletView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public BuyCouponPresenterFactory(a_2<PaymentModel> model, a_2<WalletView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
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

    public static BuyCouponPresenterFactory create(a_2<PaymentModel> model, a_2<WalletView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new BuyCouponPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static BuyCouponPresenter provideInstance(a_2<PaymentModel> model, a_2<WalletView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // Model and view are constructor arguments. The other four dependencies are set
        // afterwards, so the constructor sees those fields unset.
        BuyCouponPresenter instance = new BuyCouponPresenter(model.get(), rootView.get());
        // Each holder is read once per build. A failure in any one returns no presenter.
        BuyCouponPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        BuyCouponPresenter_MembersInjector.injectApplication(instance, application.get());
        BuyCouponPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        BuyCouponPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
