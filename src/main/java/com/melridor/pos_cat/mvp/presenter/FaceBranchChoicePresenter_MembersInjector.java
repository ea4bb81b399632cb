/*
 * Static setters that write the m-prefixed collaborator fields of a FaceBranchChoicePresenter, one
 * field per method. There is no validation and no shared state, so the calls work in any order and
 * a repeat replaces the earlier value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceBranchChoicePresenter that its factory fills after construction.
 */
public final class FaceBranchChoicePresenter_MembersInjector {
  /**
   * Null values are stored unchanged; a null instance throws NullPointerException.
   */
  public static void injectMErrorHandler(FaceBranchChoicePresenter instance, RxErrorHandler value) {
    instance.mErrorHandler = value;
  }

  public static void injectMApplication(FaceBranchChoicePresenter instance, Application value) {
    instance.mApplication = value;
  }

  public static void injectMImageLoader(FaceBranchChoicePresenter instance, ImageLoader value) {
    instance.mImageLoader = value;
  }

  /**
   * Depends on mAppManager being accessible from this package.
   */
  public static void injectMAppManager(FaceBranchChoicePresenter instance, AppManager value) {
    instance.mAppManager = value;
  }
}
