package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.HomeIconSortPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters that write fields directly on the presenter, so those fields must be visible from
 * this package.
 */
public final class HomeIconSortMembersInjector implements b<HomeIconSortPresenter> {
    /**
     * A d_2 argument is written to the appManager field.
     */
    public static void injectImageLoader(HomeIconSortPresenter instance, d_2 imageLoader) {
      instance.appManager = imageLoader;
    }

    public static void injectApplication(HomeIconSortPresenter instance, Application application) {
      instance.application = application;
    }

    public static void injectErrorHandler(HomeIconSortPresenter instance,
        RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
    }

    /**
     * A c_2 argument is written to the imageLoader field. Renaming either field or parameter type
     * must keep this pairing.
     */
    public static void injectAppManager(HomeIconSortPresenter instance, c_2 appManager) {
      instance.imageLoader = appManager;
    }
}
