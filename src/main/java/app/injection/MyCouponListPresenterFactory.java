package app.injection;

import android.app.Application;

import app.contract.CouponView;
import app.contract.OrderListModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MyCouponListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyCouponListPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds MyCouponListPresenter from six holders. The holders are kept, not read, so each
  * dependency is fetched only when a presenter is built.
  */
 public  final class MyCouponListPresenterFactory implements b<MyCouponListPresenter> {
    private final a_2<OrderListModel2> model;
    private final a_2<CouponView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public MyCouponListPresenterFactory(a_2<OrderListModel2> model, a_2<CouponView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public MyCouponListPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static MyCouponListPresenterFactory create(a_2<OrderListModel2> model, a_2<CouponView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new MyCouponListPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MyCouponListPresenter provideInstance(a_2<OrderListModel2> model, a_2<CouponView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // The model and view go in through the constructor. The other four fields are set only
        // after it returns, so the constructor cannot rely on them.
        MyCouponListPresenter instance = new MyCouponListPresenter(model.get(), rootView.get());
        // Each holder's get() runs once per presenter. If one throws, no presenter is returned.
        MyCouponListPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        MyCouponListPresenter_MembersInjector.injectApplication(instance, application.get());
        MyCouponListPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        MyCouponListPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
