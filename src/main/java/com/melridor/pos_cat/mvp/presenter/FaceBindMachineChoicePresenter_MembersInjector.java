/*
 * Sets four FaceBindMachineChoicePresenter fields, which are named with an m prefix, through
 * independent static methods. Each method writes only its own field and checks nothing, so the
 * call order is free and the latest call wins.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceBindMachineChoicePresenter that its factory fills after construction.
 */
public final class FaceBindMachineChoicePresenter_MembersInjector {
  /**
   * Targets mErrorHandler, so renaming that presenter field breaks compilation here; null is
   * stored as is.
   */
  public static void injectMErrorHandler(FaceBindMachineChoicePresenter instance, RxErrorHandler value) {
    instance.mErrorHandler = value;
  }

  public static void injectMApplication(FaceBindMachineChoicePresenter instance, Application value) {
    instance.mApplication = value;
  }

  public static void injectMImageLoader(FaceBindMachineChoicePresenter instance, ImageLoader value) {
    instance.mImageLoader = value;
  }

  /**
   * A null instance throws NullPointerException; otherwise mAppManager takes the new value.
   */
  public static void injectMAppManager(FaceBindMachineChoicePresenter instance, AppManager value) {
    instance.mAppManager = value;
  }
}
