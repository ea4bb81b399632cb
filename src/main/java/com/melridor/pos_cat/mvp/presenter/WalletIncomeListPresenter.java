/*
 * Loads a page of wallet income records filtered by type, user and a month range, and shows them
 * with a total. loadIncomeList rewrites month labels of the form YYYY年M月 as YYYY-M, runs the
 * request on io with the loading indicator, then on success parses the data into a list for the
 * view and, on the first page only, reads totalAmount from the expand data for a summary line.
 * Failure responses, JSON errors in the expand data and stream errors all send
 * showIncomeList(null).
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.IncomeView2;
import app.contract.SubmitModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.CommonFormatUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.IncomeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletIncomeListPresenter extends BasePresenter<SubmitModel, IncomeView2> {

  RxErrorHandler errorHandler;
  AppManager appManager;
  ImageLoader imageLoader;
  Application application;

  public WalletIncomeListPresenter(SubmitModel model, IncomeView2 rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void loadIncomeList(Integer type, int page, int size, String user, String beginTime,
      String endTime) {
    String startTime = beginTime;
    // Empty or null times pass through untouched; otherwise 年 becomes a dash and 月 is dropped, so
    // YYYY年M月 becomes YYYY-M.
    if (!TextUtils.isEmpty(beginTime)) {
      startTime = startTime.replace("年","-").replace("月","");
    }
    String finishTime = endTime;
    if (!TextUtils.isEmpty(endTime)) {
      finishTime = finishTime.replace("年","-").replace("月","");
    }

    mModel.fetchSubmitResult(type, page, size, user, startTime, finishTime)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(mDisposable -> showListLoading(mDisposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideListLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              try {
                // The list is shown before expandData is parsed, so the view already has the
                // records when reading the total begins.
                List<IncomeListBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<IncomeListBean>>(){});
                mRootView.showIncomeList(beans);

                JSONObject object = new JSONObject(baseJson.getExpandData().toString());

                // The total is shown only for page 1, so later pages keep the summary already on
                // screen; a missing totalAmount counts as 0, giving 共计 followed by the formatted
                // zero and 元.
                if (page == 1) {
                  double totalAmount = object.optDouble("totalAmount", 0);

                  String result = "共计 " + CommonFormatUtils.formatCurrency(totalAmount) + "元";
                  mRootView.showIncomeMessage(result);
                }

              } catch (JSONException e) {
                // A JSONException from reading expandData sends null to the view, after the list
                // call above has already run.
                mRootView.showIncomeList(null);
                e.printStackTrace();
              }

            } else {
              mRootView.showIncomeList(null);
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }

          @Override public void onError(Throwable t) {
            // super.onError lets the RxErrorHandler handle the error before the list is cleared
            // with null.
            super.onError(t);
            mRootView.showIncomeList(null);
          }
        });
  }

  private void showListLoading(Disposable d) throws Exception {
    mRootView.showLoading();
  }

  private void hideListLoading() throws Exception {
    mRootView.hideLoading();
  }
}
