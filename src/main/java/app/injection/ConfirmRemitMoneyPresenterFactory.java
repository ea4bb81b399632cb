/*
 * Produces a ConfirmRemitMoneyPresenter per get call from a CollectModel, a PasswordView and four
 * framework helpers. The model and view go through the constructor. The error handler,
 * application, image loader and app manager are then set through
 * ConfirmRemitMoneyPresenterInjector. create builds the same factory as the constructor. No
 * presenter is cached.
 */
package app.injection;

import android.app.Application;
import app.contract.CollectModel;
import app.contract.PasswordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.ConfirmRemitMoneyPresenter;
import com.melridor.pos_cat.mvp.presenter.ConfirmRemitMoneyPresenterInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ConfirmRemitMoneyPresenter from its model and view, then sets its framework helpers.
 */
public final class ConfirmRemitMoneyPresenterFactory implements Factory<ConfirmRemitMoneyPresenter> {
    /**
     * Despite their plain names, these fields hold providers, not values. Each one is read afresh
     * on every get call.
     */
    private final Provider<CollectModel> model;
    private final Provider<PasswordView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ConfirmRemitMoneyPresenterFactory(Provider<CollectModel> model, Provider<PasswordView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static ConfirmRemitMoneyPresenterFactory create(Provider<CollectModel> model, Provider<PasswordView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new ConfirmRemitMoneyPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public ConfirmRemitMoneyPresenter get() {
        // The model provider is read before the view provider. The presenter is created with
        // whatever they return, without checks here.
        ConfirmRemitMoneyPresenter instance = new ConfirmRemitMoneyPresenter(model.get(), rootView.get());
        // Field injection follows construction, so these four values are not available to the
        // presenter constructor. If a provider throws, the half-built presenter is lost.
        ConfirmRemitMoneyPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        ConfirmRemitMoneyPresenterInjector.injectApplication(instance, application.get());
        ConfirmRemitMoneyPresenterInjector.injectImageLoader(instance, imageLoader.get());
        ConfirmRemitMoneyPresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
