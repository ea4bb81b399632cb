/*
 * Static helpers that write four collaborators straight into fields of a WorkAreaPresenter passed
 * in, one helper per field.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * This class sits in another package from WorkAreaPresenter, so the assigned fields must be public
 * for these direct writes to compile.
 */
public final class WorkAreaPresenterMembersInjector {
  /**
   * The AppManager argument is stored in the appManager field.
   */
  public static void injectManagerField(WorkAreaPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WorkAreaPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the handler in the field named mErrorHandler; the argument is not checked, so null is
   * stored as given.
   */
  public static void injectErrorHandler(WorkAreaPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * The ImageLoader argument is stored in the imageLoader field.
   */
  public static void injectImageLoader(WorkAreaPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
