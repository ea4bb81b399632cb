/*
 * Wires PaymentAddMerchantPaymentPresenter objects for Dagger. It holds six providers: a
 * BankCardModel and a CardView2 for the presenter's constructor, and an error handler,
 * application, image loader and app manager that
 * PaymentAddMerchantPaymentPresenter_MembersInjector sets afterwards. get() delegates to the
 * static provideInstance, which performs this two-step setup. No instance is cached, so every call
 * returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.BankCardModel;
import app.contract.CardView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPaymentPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class PaymentAddMerchantPaymentPresenterFactory implements Factory<PaymentAddMerchantPaymentPresenter> {
    private final Provider<BankCardModel> model;
    private final Provider<CardView2> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Kept exactly as passed in. A null provider is only detected as a NullPointerException when
     * the first presenter is built.
     */
    private final Provider<AppManager> appManager;

    public PaymentAddMerchantPaymentPresenterFactory(Provider<BankCardModel> model, Provider<CardView2> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public PaymentAddMerchantPaymentPresenter get() {
        // Uses the stored providers. Repeated calls give distinct presenters, each with its own
        // get() results.
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static PaymentAddMerchantPaymentPresenterFactory create(Provider<BankCardModel> model, Provider<CardView2> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new PaymentAddMerchantPaymentPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static PaymentAddMerchantPaymentPresenter provideInstance(Provider<BankCardModel> model, Provider<CardView2> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // Arguments are evaluated left to right, so the model is obtained before the view. The
        // four later members do not exist yet during construction.
        PaymentAddMerchantPaymentPresenter instance = new PaymentAddMerchantPaymentPresenter(model.get(), rootView.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectApplication(instance, application.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        PaymentAddMerchantPaymentPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // Only a presenter whose four setters all completed is returned. A throwing provider
        // aborts the whole build.
        return instance;
    }
}
