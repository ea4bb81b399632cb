/*
 * Produces a ProfitsDetailMonthPresenter on each get() call from six stored providers. A
 * PointModel and a ProfitsView2 are passed to the presenter's constructor. The error handler,
 * application, image loader and app manager are then handed over through
 * ProfitsDetailMonthPresenterInjector in that fixed order. The factory holds only the providers,
 * so every call reads them anew and returns a separate presenter.
 */
package app.injection;

import android.app.Application;
import app.contract.PointModel;
import app.contract.ProfitsView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailMonthPresenter;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailMonthPresenterInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ProfitsDetailMonthPresenter from its model and view, then sets its framework helpers.
 */
public final class ProfitsDetailMonthPresenterFactory implements Factory<ProfitsDetailMonthPresenter> {
    /**
     * These fields are named after the values they supply rather than as providers, but each is
     * still a Provider that is read only in get().
     */
    private final Provider<PointModel> model;
    private final Provider<ProfitsView2> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ProfitsDetailMonthPresenterFactory(Provider<PointModel> model, Provider<ProfitsView2> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Plain static alias for the constructor.
     */
    public static ProfitsDetailMonthPresenterFactory create(Provider<PointModel> model, Provider<ProfitsView2> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new ProfitsDetailMonthPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public ProfitsDetailMonthPresenter get() {
        // The four helpers can only be passed once this instance exists, so none of them is
        // available to the presenter's constructor.
        ProfitsDetailMonthPresenter instance = new ProfitsDetailMonthPresenter(model.get(), rootView.get());
        ProfitsDetailMonthPresenterInjector.injectErrorHandler(instance, errorHandler.get());
        ProfitsDetailMonthPresenterInjector.injectApplication(instance, application.get());
        ProfitsDetailMonthPresenterInjector.injectImageLoader(instance, imageLoader.get());
        ProfitsDetailMonthPresenterInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
