/*
 * Loads a single wallet income entry by id and hands it to the detail view. Success, a
 * server-reported failure and a stream error each reach showIncomeDetail: the parsed bean in the
 * first case and null in the other two, so the view gets a call on each of these paths. The
 * loading indicator spans the request through doOnSubscribe and doFinally.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.WalletIncomeListDetailModel2;
import app.contract.WalletIncomeListDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletIncomeListDetailPresenter extends BasePresenter<WalletIncomeListDetailModel2, WalletIncomeListDetailView> {

  RxErrorHandler errorHandler;
  AppManager appManager;
  ImageLoader imageLoader;
  Application application;

  public WalletIncomeListDetailPresenter(WalletIncomeListDetailModel2 model,
      WalletIncomeListDetailView rootView) {
    super(model, rootView);
  }


  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void loadIncomeDetail(int id) {
    // The subscription is bound to the view's lifecycle, so a response arriving after the view
    // ends is dropped instead of reaching showIncomeDetail.
    mModel.loadIncomeListDetail(id)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(mDisposable -> showIncomeLoading(mDisposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideIncomeLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              WalletIncomeListDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()),
                  WalletIncomeListDetailBean.class);
              mRootView.showIncomeDetail(bean);
            } else {
              // null is sent before the message so the view is told there is no detail even when
              // the server answers normally with a failure.
              mRootView.showIncomeDetail(null);
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }

          @Override public void onError(Throwable t) {
            // super.onError runs first so the RxErrorHandler handles the error before the view is
            // given null.
            super.onError(t);
            mRootView.showIncomeDetail(null);
          }
        });
  }

  private void showIncomeLoading(Disposable d) throws Exception {
    mRootView.showLoading();
  }

  private void hideIncomeLoading() throws Exception {
    mRootView.hideLoading();
  }
}
