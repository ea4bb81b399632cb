/*
 * Supplies WalletTakeMoneyDetailPresenter objects to Dagger. A NoticeModel and a
 * TakeMoneyDetailView are passed to the constructor. The error handler, application, image loader
 * and app manager are then assigned through WalletTakeMoneyDetailPresenterInjector rather than a
 * MembersInjector class. The factory keeps only providers, so each get() constructs a separate
 * presenter. Because those four fields are filled after the constructor finishes, the presenter's
 * constructor cannot use them.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WalletTakeMoneyDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletTakeMoneyDetailPresenterInjector;

import app.contract.NoticeModel;
import app.contract.TakeMoneyDetailView;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class WalletTakeMoneyDetailPresenterFactory implements Factory<WalletTakeMoneyDetailPresenter> {
    /**
     * Providers are only stored here; none is asked for a value until a presenter is built.
     */
    private final Provider<NoticeModel> modelProvider;
    private final Provider<TakeMoneyDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WalletTakeMoneyDetailPresenterFactory(Provider<NoticeModel> modelProvider, Provider<TakeMoneyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WalletTakeMoneyDetailPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static factory method mirroring the constructor; it returns a new factory each call.
     */
    public static WalletTakeMoneyDetailPresenterFactory create(Provider<NoticeModel> modelProvider, Provider<TakeMoneyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WalletTakeMoneyDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static WalletTakeMoneyDetailPresenter createPresenter(Provider<NoticeModel> modelProvider, Provider<TakeMoneyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Each provider's get() runs once per presenter. The constructor arguments come first,
        // then the four injected members in the order the injector calls appear. Whether values
        // are shared depends on the provider bindings.
        WalletTakeMoneyDetailPresenter instance = new WalletTakeMoneyDetailPresenter(modelProvider.get(), viewProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
