/*
 * Loads the statistics for a data home screen: an initial summary, product groups, a person chart
 * and a money chart. The summary and both charts each have a second loader that calls a different
 * model method but feeds the same view callback. Any loader that takes a type returns before
 * sending a request when type is -2. Requests run on io and deliver on the main thread; all but
 * loadProductGroups are disposed at the fragment's DESTROY_VIEW event. A successful response is
 * re-serialised with toJson2 and parsed into beans. An unsuccessful one shows its rtnInfo, and
 * stream errors go to the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.HomeDataView;
import app.contract.MerchantStatsModel;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DataHomeInitBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DataPresenter extends BasePresenter<MerchantStatsModel, HomeDataView> {
    /**
     * Shared by every ErrorHandleSubscriber below for error reporting; nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public DataPresenter(MerchantStatsModel model, HomeDataView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; then the injected helpers are released.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadHomeInit(int type, int org_id) {
        // no request for a type of -2
        if (type == -2) {
           return;
        }
        // Only the model call separates this from loadHomeInitByPeriod; both deliver to
        // showHomeInit, so the view cannot tell which request produced the bean.
        mModel.fetchStatsPage(type, org_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                                // A single object is parsed here rather than a list; fromJson
                                // declares no JSONException, so no try block is needed.
                                DataHomeInitBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), DataHomeInitBean.class);
                                mRootView.showHomeInit(bean);
                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });

    }

    public void loadHomeInitByPeriod(int type, int org_id) {
        if (type == -2) {
            return;
        }
        // fetchStats replaces fetchStatsPage; the guard, threading, lifecycle binding and result
        // handling match loadHomeInit.
        mModel.fetchStats(type, org_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            DataHomeInitBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), DataHomeInitBean.class);
                            mRootView.showHomeInit(bean);
                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });

    }

    public void loadProductGroups(){
        // This request has no lifecycle binding and takes no type, so there is no -2 guard. It
        // keeps running after the view is gone, and the null check in onNext stops a late result
        // from reaching a cleared view.
        mModel.fetchStatsSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(mRootView==null)return;
                        if(baseJson.isSuccess()){
                                try {
                                    // The data is an array of arrays: [[a,b],[c]] becomes two
                                    // groups, one holding two ProductGroupBean items and one
                                    // holding one.
                                    List<List<ProductGroupBean>> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),new TypeToken<List<List<ProductGroupBean>>>(){});
                                    mRootView.showProductGroups(list);
                                } catch (JSONException e) {
                                    // A parse failure only prints the stack trace; the view gets
                                    // neither data nor a message.
                                    e.printStackTrace();
                                }
                            }
                        else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });

    }

    public void loadPersonChart(int type, int org_id, int datePicker) {
        if (type == -2) {
            return;
        }
        // The datePicker value is forwarded unchanged with type and org_id. The parsed
        // PersonChartBean list goes to showPersonChart, the same callback loadPersonChartByPeriod
        // uses.
        mModel.queryStats(type, org_id, datePicker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))

                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                                try {
                                    List<PersonChartBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<PersonChartBean>>() {
                                    });
                                    mRootView.showPersonChart(list);
                                } catch (JSONException e) {
                                    // As with the product groups, a parse failure leaves the chart
                                    // without an update or a message.
                                    e.printStackTrace();
                                }
                            }
                        else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

    public void loadPersonChartByPeriod(int type, int org_id, int datePicker) {
        if (type == -2) {
            return;
        }
        // fetchStatsTrend replaces queryStats; every other step matches loadPersonChart.
        mModel.fetchStatsTrend(type, org_id, datePicker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))

                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                                try {
                                    List<PersonChartBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<PersonChartBean>>() {
                                    });
                                    mRootView.showPersonChart(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

    public void loadMoneyChart(int type, int org_id, int datePicker) {
        if (type == -2) {
            return;
        }
        // Same shape as the person chart loaders, but the data is parsed into MoneyChartBean items
        // for showMoneyChart.
        mModel.fetchStatsDetail(type, org_id, datePicker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))

                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                                try {
                                    List<MoneyChartBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                                    });
                                    mRootView.showMoneyChart(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

    public void loadMoneyChartByPeriod(int type, int org_id, int datePicker) {
        if (type == -2) {
            return;
        }
        // fetchStatsBreakdown replaces fetchStatsDetail; both feed showMoneyChart, so whichever
        // response arrives last is what the chart shows.
        mModel.fetchStatsBreakdown(type, org_id, datePicker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))

                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            try {
                                List<MoneyChartBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                                });
                                mRootView.showMoneyChart(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

}
