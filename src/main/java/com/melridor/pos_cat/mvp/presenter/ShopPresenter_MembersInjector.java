/*
 * Called by ShopComponentImpl right after it constructs each presenter, writing the field
 * directly.
 */
package com.melridor.pos_cat.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ShopPresenter's error handler.
 */
public final class ShopPresenter_MembersInjector {
  public static void injectErrorHandler(ShopPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }
}
