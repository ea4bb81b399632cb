package app.injection;

import android.app.Application;

import app.contract.RemoveInfoView;
import app.contract.WalletModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.SettingPresenter;
import com.melridor.pos_cat.mvp.presenter.SettingPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds SettingPresenter. The holders are stored unread and consulted only when get() is called.
  */
 public  final class SettingPresenterFactory implements b<SettingPresenter> {
    private final a_2<WalletModel2> model;
    private final a_2<RemoveInfoView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public SettingPresenterFactory(a_2<WalletModel2> model, a_2<RemoveInfoView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public SettingPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static SettingPresenterFactory create(a_2<WalletModel2> model, a_2<RemoveInfoView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new SettingPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static SettingPresenter provideInstance(a_2<WalletModel2> model, a_2<RemoveInfoView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // Only model and view go to the constructor. The four injected fields are assigned after
        // it returns, so the constructor cannot use them.
        SettingPresenter instance = new SettingPresenter(model.get(), rootView.get());
        // Each holder is read once per presenter. If any get() throws, no presenter is returned.
        SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SettingPresenterMembersInjector.injectApplication(instance, application.get());
        SettingPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SettingPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
