package app.injection;

import android.app.Application;

import app.contract.ConfirmView;
import app.contract.RegistrationModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MerchantUpgradePresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantUpgradePresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds MerchantUpgradePresenter. The holders are captured without being read, so nothing is
  * fetched until get() is called.
  */
 public  final class MerchantUpgradePresenterFactory implements b<MerchantUpgradePresenter> {
    private final a_2<RegistrationModel> model;
    private final a_2<ConfirmView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public MerchantUpgradePresenterFactory(a_2<RegistrationModel> model, a_2<ConfirmView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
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

    public static MerchantUpgradePresenterFactory create(a_2<RegistrationModel> model, a_2<ConfirmView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new MerchantUpgradePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MerchantUpgradePresenter provideInstance(a_2<RegistrationModel> model, a_2<ConfirmView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // The constructor gets model and view only. Error handler, application, image loader and
        // app manager are set after it returns.
        MerchantUpgradePresenter instance = new MerchantUpgradePresenter(model.get(), rootView.get());
        // Every holder is read once per presenter. A throwing holder stops the build and nothing
        // is returned.
        MerchantUpgradePresenterInjector.injectErrorHandler(instance, errorHandler.get());
        MerchantUpgradePresenterInjector.injectApplication(instance, application.get());
        MerchantUpgradePresenterInjector.injectImageLoader(instance, imageLoader.get());
        MerchantUpgradePresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
