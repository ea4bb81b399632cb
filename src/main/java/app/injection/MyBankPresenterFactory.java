package app.injection;

import android.app.Application;

import app.contract.BankView;
import app.contract.CardModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MyBankPresenter;
import com.melridor.pos_cat.mvp.presenter.MyBankPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new presenter on each get() call. Model and view go through the constructor; the other
 * four values are set afterwards through the injector's static setters.
 */
public final class MyBankPresenterFactory implements b<MyBankPresenter> {
    private final a_2<CardModel2> modelProvider;

    private final a_2<BankView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Stores the six providers without calling them. Nothing is resolved until get() runs.
     */
    public MyBankPresenterFactory(final a_2<CardModel2> modelProvider,
            final a_2<BankView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that only forwards to the constructor. The argument order here must match
     * the constructor and newInstance.
     */
    public static MyBankPresenterFactory create(final a_2<CardModel2> modelProvider,
            final a_2<BankView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new MyBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Calls get() once on each provider, in argument order. Every call builds a separate
     * presenter, and nothing is cached here.
     */
    public static MyBankPresenter newInstance(final a_2<CardModel2> modelProvider,
            final a_2<BankView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Only model and view exist while the constructor runs. The four fields below are still
        // unset until the following lines assign them.
        MyBankPresenter instance = new MyBankPresenter(modelProvider.get(), viewProvider.get());
        MyBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyBankPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The value from appManagerProvider is passed to injectImageLoader, and the next line
        // passes imageLoaderProvider to injectAppManager. A c_2 value and a d_2 value must reach
        // the setters in exactly this pairing.
        MyBankPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
        MyBankPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public MyBankPresenter get() {
        // Passes the stored providers in the same order that newInstance declares them.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
