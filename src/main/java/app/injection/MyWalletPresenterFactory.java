package app.injection;

import android.app.Application;

import app.contract.LogoutModel;
import app.contract.WalletBalanceView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MyWalletPresenter;
import com.melridor.pos_cat.mvp.presenter.MyWalletPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds MyWalletPresenter. The holders are stored unread, and their get() runs only when a
  * presenter is requested.
  */
 public  final class MyWalletPresenterFactory implements b<MyWalletPresenter> {
    private final a_2<LogoutModel> model;
    private final a_2<WalletBalanceView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public MyWalletPresenterFactory(a_2<LogoutModel> model, a_2<WalletBalanceView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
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

    public static MyWalletPresenterFactory create(a_2<LogoutModel> model, a_2<WalletBalanceView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new MyWalletPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MyWalletPresenter provideInstance(a_2<LogoutModel> model, a_2<WalletBalanceView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // The constructor receives only model and view. The four fields below are still unset
        // while it runs.
        MyWalletPresenter instance = new MyWalletPresenter(model.get(), rootView.get());
        // Injection order here is errorHandler, application, imageLoader, appManager. A throwing
        // holder stops the build before the instance is returned.
        MyWalletPresenterInjector.setErrorHandler(instance, errorHandler.get());
        MyWalletPresenterInjector.setApplication(instance, application.get());
        MyWalletPresenterInjector.setImageLoader(instance, imageLoader.get());
        MyWalletPresenterInjector.setAppManager(instance, appManager.get());
        return instance;
    }
}
