/*
 * Fetches one page of bonus income for a wallet income detail screen. loadBonusList passes
 * currentPage and pageSize straight to the model, shows the loading indicator for the life of the
 * request, and turns a successful response into a single WalletIncomeListDetailBonusBean for the
 * view; failures surface as the server's message or through the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.IncomeBonusView;
import app.contract.PagedModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBonusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletIncomeListDetailBonusPresenter extends BasePresenter<PagedModel, IncomeBonusView> {

  RxErrorHandler errorHandler;
  AppManager appManager;
  ImageLoader imageLoader;
  Application application;

  public WalletIncomeListDetailBonusPresenter(PagedModel model, IncomeBonusView rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void loadBonusList(int currentPage, int pageSize) {
    // Paging values are not checked here; whatever the caller passes, including zero or negative
    // numbers, reaches fetchPaged unchanged.
    mModel.fetchPaged(currentPage, pageSize)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(mDisposable -> showBonusLoading(mDisposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideBonusLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              // The whole data payload is parsed as one bean, not a list; the data is serialized
              // with toJson2 and read back into the bean's fields.
              WalletIncomeListDetailBonusBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), WalletIncomeListDetailBonusBean.class);
              mRootView.showIncomeBonusDetail(bean);
            } else {
              // On a failed response the view keeps its previous content and only shows the
              // message.
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  private void showBonusLoading(Disposable d) throws Exception {
    mRootView.showLoading();
  }

  private void hideBonusLoading() throws Exception {
    mRootView.hideLoading();
  }
}
