/*
 * Turns six providers into a new CourseLearnPlanPresenter on every get call. The presenter is
 * built from a StatisticsModel and a LearnPlanView. CourseLearnPlanPresenter_MembersInjector then
 * sets the error handler, application, image loader and app manager, one after another. The static
 * create gives the same factory as the public constructor. Because nothing is stored between
 * calls, each presenter's dependencies are whatever the providers hand out at that moment.
 */
package app.injection;

import android.app.Application;
import app.contract.LearnPlanView;
import app.contract.StatisticsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.CourseLearnPlanPresenter;
import com.melridor.pos_cat.mvp.presenter.CourseLearnPlanPresenter_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CourseLearnPlanPresenter on each get: model and view through the constructor, the
 * framework helpers through the members injector.
 */
public final class CourseLearnPlanPresenterFactory implements Factory<CourseLearnPlanPresenter> {
    /**
     * These six fields are fixed at construction and read only inside get.
     */
    private final Provider<StatisticsModel> modelProvider;
    private final Provider<LearnPlanView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CourseLearnPlanPresenterFactory(Provider<StatisticsModel> modelProvider, Provider<LearnPlanView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CourseLearnPlanPresenter get() {
        // Left-to-right evaluation means the model is obtained before the view. Both go unchecked
        // into the constructor.
        CourseLearnPlanPresenter instance = new CourseLearnPlanPresenter(modelProvider.get(), viewProvider.get());
        // These fields are still unset while the constructor runs. They are injected in this
        // order, and an exception from any provider aborts the whole get without returning a
        // presenter.
        CourseLearnPlanPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a brand-new factory each time. It is interchangeable with calling the public
     * constructor with the same six providers.
     */
    public static CourseLearnPlanPresenterFactory create(Provider<StatisticsModel> modelProvider, Provider<LearnPlanView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CourseLearnPlanPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
