/*
 * Makes MyBankPresenter objects for the Dagger graph. A CardModel2 and a BankView from their
 * providers are passed to the constructor, after which MyBankPresenter_MembersInjector hands over
 * the error handler, application, image loader and app manager. The constructor or create stores
 * the six providers once, and get passes them on every call to the static newInstance, which
 * performs the assembly.
 */
package app.injection;

import android.app.Application;

import app.contract.BankView;
import app.contract.CardModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyBankPresenter;
import com.melridor.pos_cat.mvp.presenter.MyBankPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Holds only final provider references, so it keeps no state between presenter builds.
 */
public final class MyBankPresenterFactory implements Factory<MyBankPresenter> {
    private final Provider<CardModel2> modelProvider;

    private final Provider<BankView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are taken as given, so a null one causes a NullPointerException at the first get,
     * not here.
     */
    public MyBankPresenterFactory(final Provider<CardModel2> modelProvider,
            final Provider<BankView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MyBankPresenterFactory create(final Provider<CardModel2> modelProvider,
            final Provider<BankView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new MyBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static, so code that already holds the providers can build a presenter without a factory
     * object.
     */
    public static MyBankPresenter newInstance(final Provider<CardModel2> modelProvider,
            final Provider<BankView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The model comes from modelProvider before the view because Java evaluates arguments left
        // to right.
        MyBankPresenter instance = new MyBankPresenter(modelProvider.get(), viewProvider.get());
        // The constructor runs first and injection second, so the presenter's constructor cannot
        // rely on these four values.
        MyBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyBankPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The value from imageLoaderProvider is passed to injectImageLoader, and the next line
        // passes appManagerProvider to injectAppManager. A ImageLoader value and a AppManager value must reach
        // the setters in exactly this pairing.
        MyBankPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyBankPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // A throwing provider ends the method early, so a partly injected presenter never escapes.
        return instance;
    }

    @Override
    public MyBankPresenter get() {
        // newInstance uses new each time, so every call returns a distinct presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
