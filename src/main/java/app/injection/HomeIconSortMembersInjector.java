package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.HomeIconSortPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Static setters that write fields directly on the presenter, so those fields must be visible from
 * this package.
 */
public final class HomeIconSortMembersInjector {
    /**
     * A AppManager argument is written to the appManager field.
     */
    public static void injectAppManager(HomeIconSortPresenter instance, AppManager appManager) {
      instance.mAppManager = appManager;
    }

    public static void injectApplication(HomeIconSortPresenter instance, Application application) {
      instance.mApplication = application;
    }

    public static void injectErrorHandler(HomeIconSortPresenter instance,
        RxErrorHandler errorHandler) {
      instance.mErrorHandler = errorHandler;
    }

    /**
     * A ImageLoader argument is written to the imageLoader field. Renaming either field or parameter type
     * must keep this pairing.
     */
    public static void injectImageLoader(HomeIconSortPresenter instance, ImageLoader imageLoader) {
      instance.mImageLoader = imageLoader;
    }
}
