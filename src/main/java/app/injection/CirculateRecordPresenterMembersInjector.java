/*
 * Sets the four shared collaborators on a CirculateRecordPresenter, one static method per field,
 * each writing the field directly.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.CirculateRecordPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class CirculateRecordPresenterMembersInjector {
    /**
     * Writing the field from another package requires the presenter's fields to be public. A null
     * argument is stored as is, a second call overwrites the earlier value, and a null instance
     * throws NullPointerException.
     */
    public static void injectAppManager(CirculateRecordPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(CirculateRecordPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(CirculateRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CirculateRecordPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
