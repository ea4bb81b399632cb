package app.injection;

import android.app.Application;

import app.contract.MachineSearchResultMultiModel2;
import app.contract.MachineSearchResultMultiView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultMultiPresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds MachineSearchResultMultiPresenter. The six holders are stored as given and read only
  * during provideInstance.
  */
 public  final class MachineSearchResultMultiPresenterFactory implements b<MachineSearchResultMultiPresenter> {
    private final a_2<MachineSearchResultMultiModel2> model;
    private final a_2<MachineSearchResultMultiView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public MachineSearchResultMultiPresenterFactory(a_2<MachineSearchResultMultiModel2> model, a_2<MachineSearchResultMultiView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public MachineSearchResultMultiPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static MachineSearchResultMultiPresenterFactory create(a_2<MachineSearchResultMultiModel2> model, a_2<MachineSearchResultMultiView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new MachineSearchResultMultiPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MachineSearchResultMultiPresenter provideInstance(a_2<MachineSearchResultMultiModel2> model, a_2<MachineSearchResultMultiView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // Model and view go into the constructor first. The remaining dependencies are assigned
        // afterwards, so the constructor sees those fields unset.
        MachineSearchResultMultiPresenter instance = new MachineSearchResultMultiPresenter(model.get(), rootView.get());
        // The four injections run in a fixed order, with each holder's get() called once. If one
        // throws, the half-built presenter is dropped and never returned.
        MachineSearchResultMultiPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        MachineSearchResultMultiPresenterMembersInjector.injectApplication(instance, application.get());
        MachineSearchResultMultiPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        MachineSearchResultMultiPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
