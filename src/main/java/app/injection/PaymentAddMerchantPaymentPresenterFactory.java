package app.injection;

import android.app.Application;

import app.contract.BankCardModel;
import app.contract.CardView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPaymentPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds PaymentAddMerchantPaymentPresenter. All six holders are captured at construction, but
  * none is read until get() is called.
  */
 public  final class PaymentAddMerchantPaymentPresenterFactory implements b<PaymentAddMerchantPaymentPresenter> {
    private final a_2<BankCardModel> model;
    private final a_2<CardView2> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public PaymentAddMerchantPaymentPresenterFactory(a_2<BankCardModel> model, a_2<CardView2> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public PaymentAddMerchantPaymentPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static PaymentAddMerchantPaymentPresenterFactory create(a_2<BankCardModel> model, a_2<CardView2> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new PaymentAddMerchantPaymentPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static PaymentAddMerchantPaymentPresenter provideInstance(a_2<BankCardModel> model, a_2<CardView2> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // The model and view are passed through the constructor. Error handler, application, image
        // loader and app manager are assigned afterwards, so the constructor must not use them.
        PaymentAddMerchantPaymentPresenter instance = new PaymentAddMerchantPaymentPresenter(model.get(), rootView.get());
        // Every holder's get() is called exactly once per build. A failure in any one aborts the
        // build with no partial presenter returned.
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectApplication(instance, application.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
