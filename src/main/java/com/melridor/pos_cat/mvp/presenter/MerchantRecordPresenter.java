/*
 * Serves a merchant record list screen through BalanceModel3. It offers a paged list load, a
 * follow-up call whose success reports back the caller's type, and an upgrade-info lookup that
 * opens the upgrade flow. Every request runs on io, reports on the main thread and is tied to the
 * view's lifecycle. The list load calls showMerchantRecords on each outcome it handles: success, a
 * failed response, a parse failure and a stream error. In those calls null stands for no data.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BalanceModel3;
import app.contract.MerchantRecordView4;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantUpgradeInfoBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class MerchantRecordPresenter extends BasePresenter<BalanceModel3, MerchantRecordView4> {
    /**
     * errorHandler feeds each ErrorHandleSubscriber; all four fields are nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public MerchantRecordPresenter(BalanceModel3 model, MerchantRecordView4 rootView) {
        super(model, rootView);
    }


    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * org is a String here and period is a boxed Integer. Both go to fetchByPeriod unchanged,
     * together with initiative and the paging values page and pageSize.
     */
    public void loadMerchantRecordList(String org, Integer period, int initiative, int page, int pageSize) {
        mModel.fetchByPeriod(org, period, initiative, page, pageSize)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                 @Override
                 public void onNext(BaseJson data) {
                     if (data.isSuccess()) {
                         // The list starts as null, so a parse failure leaves it empty for the
                         // call after the try.
                         List<MerchantRecordListBean> recordBeanList = null;
                         try {
                             recordBeanList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(data.getData()), new TypeToken<List<MerchantRecordListBean>>() {
                             });
                         } catch (JSONException e) {
                             // On a parse failure the view receives null here. Execution then
                             // continues, so it receives null again from the call below.
                             mRootView.showMerchantRecords(null);
                             e.printStackTrace();
                         }
                         mRootView.showMerchantRecords(recordBeanList);
                     } else {
                         mRootView.showMerchantRecords(null);
                         mRootView.showMessage(data.getRtnInfo());
                     }
                 }


                 // Stream errors go through the base subscriber's handling first. The list is then
                 // given null, matching the failed-response branch.
                 @Override
                 public void onError(Throwable t) {
                     super.onError(t);
                     mRootView.showMerchantRecords(null);
                 }
             });
    }

    /**
     * Only org and initiative are sent to fetchBalances. type is captured by the closure and
     * handed back unchanged to onDeleteSuccess.
     */
    public void loadRecordCount(int org, int type, int initiative) {
        mModel.fetchBalances(org, initiative)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                 @Override
                 public void onNext(BaseJson data) {
                     if (data.isSuccess()) {
                         mRootView.onDeleteSuccess(type);
                     } else {
                         mRootView.showMessage(data.getRtnInfo());
                     }
                 }

             });
    }

    /**
     * This looks up upgrade info behind a loading indicator. org is captured and passed, with the
     * parsed GTMerchantUpgradeInfoBean, to openUpgradeActivity.
     */
    public void loadUpgradeInfo(int org, int bizType) {
        mModel.fetchHistory(org, bizType)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideLoadingOnFinally())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                  @Override
                  public void onNext(BaseJson data) {
                      if (data.isSuccess()) {
                          GTMerchantUpgradeInfoBean upgradeInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), GTMerchantUpgradeInfoBean.class);
                          mRootView.openUpgradeActivity(upgradeInfoBean, org);
                      } else {
                          mRootView.showMessage(data.getRtnInfo());
                      }
                  }


              });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base presenter's teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
