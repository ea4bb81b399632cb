/*
 * Copies four collaborators into HFBindMachineChoicePresenter fields, each through its own static
 * method. No state is kept and no field is shared, so the calls work in any order, and calling one
 * again overwrites its field.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a HFBindMachineChoicePresenter that its factory fills after construction.
 */
public final class HFBindMachineChoicePresenter_MembersInjector {
  /**
   * The value is stored without a check; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(HFBindMachineChoicePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(HFBindMachineChoicePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(HFBindMachineChoicePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Requires appManager to be non-private in the presenter, since it is assigned directly.
   */
  public static void injectAppManager(HFBindMachineChoicePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
