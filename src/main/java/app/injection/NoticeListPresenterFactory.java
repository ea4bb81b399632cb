package app.injection;

import android.app.Application;

import app.contract.CourseModel;
import app.contract.NoticeRedView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.NoticeListPresenter;
import com.melridor.pos_cat.mvp.presenter.NoticeListPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates NoticeListPresenter with CourseModel and NoticeRedView as constructor arguments, then
 * sets four fields through NoticeListPresenterInjector.
 */
public final class NoticeListPresenterFactory implements b<NoticeListPresenter> {
    private final e9.a_2<CourseModel> primaryProvider;
    private final e9.a_2<NoticeRedView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Keeps the providers; nothing is resolved at this point.
     */
    public NoticeListPresenterFactory(
            e9.a_2<CourseModel> primaryProvider,
            e9.a_2<NoticeRedView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Same as the constructor.
     */
    public static NoticeListPresenterFactory create(
            e9.a_2<CourseModel> primaryProvider,
            e9.a_2<NoticeRedView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new NoticeListPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static NoticeListPresenter provideInstance(
            e9.a_2<CourseModel> primaryProvider,
            e9.a_2<NoticeRedView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // The setters below run only after construction, so the constructor cannot use those
        // fields.
        NoticeListPresenter instance = new NoticeListPresenter(primaryProvider.get(), secondaryProvider.get());
        NoticeListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        NoticeListPresenterInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value is set as the image loader.
        NoticeListPresenterInjector.setImageLoader(instance, cacheProvider.get());
        // The d_2 value is set as the app manager.
        NoticeListPresenterInjector.setAppManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Each call builds a separate presenter and queries all six providers again.
     */
    @Override
    public NoticeListPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
