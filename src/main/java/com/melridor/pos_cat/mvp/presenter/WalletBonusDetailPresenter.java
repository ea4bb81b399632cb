/*
 * Loads one bonus detail record for a wallet screen. loadBonusDetail runs the model request on io
 * with the view's loading indicator shown from subscription until the stream ends, turns a
 * successful response into a BonusDetailBean for the view, and reports server-side failures
 * through the view's message; stream errors are left to the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.BonusDetailView;
import app.contract.DetailModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BonusDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletBonusDetailPresenter extends BasePresenter<DetailModel2, BonusDetailView> {

  RxErrorHandler errorHandler;
  AppManager appManager;
  ImageLoader imageLoader;
  Application application;

  public WalletBonusDetailPresenter(DetailModel2 model, BonusDetailView rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void loadBonusDetail(int detailId) {
    // doFinally hides the loading indicator after success, error or disposal by the lifecycle
    // binding, so it is not left on screen.
    mModel.loadDetail(detailId)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(mDisposable -> showDetailLoading(mDisposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideDetailLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              // The untyped data is first serialized with toJson2 and then parsed into the bean,
              // mapping whatever shape the response held onto the bean's fields.
              BonusDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), BonusDetailBean.class);
              mRootView.showBonusDetail(bean);
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  private void showDetailLoading(Disposable d) throws Exception {
    mRootView.showLoading();
  }

  private void hideDetailLoading() throws Exception {
    mRootView.hideLoading();
  }
}
