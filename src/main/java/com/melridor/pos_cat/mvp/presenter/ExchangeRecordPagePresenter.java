/*
 * Drives the exchange record screens: record lists with optional totals, one record's detail and
 * address, amount options, team info, and cancelling or submitting an exchange. Each public method
 * starts one model request on the io scheduler and handles the result on the main thread. Each
 * request is disposed either with the view's lifecycle or when the fragment view is destroyed.
 * Every response is checked with isSuccess, and then data and expandData are parsed through
 * JsonUtils into beans or lists. The businessType or type argument picks which view callback
 * receives the result, and failed responses show the server's rtnInfo message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordPageAddressBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.melridor.pos_cat.mvp.model.entity.XinTeamNewInfoBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.contract.ExchangeRecordView;
import app.contract.TransactionModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeRecordPagePresenter extends BasePresenter<TransactionModel2, ExchangeRecordView> {
    /**
     * Handed to every ErrorHandleSubscriber below so stream errors reach the shared handler;
     * onDestroy nulls it with the other three fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ExchangeRecordPagePresenter(TransactionModel2 model, ExchangeRecordView view) {
        super(model, view);
    }

    /**
     * Has a Disposable parameter so it fits doOnSubscribe as a method reference; only
     * submitExchange uses it, together with hideLoading.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the record id and type through fetchTransactionDetail. On success the view shows its
     * empty state and then the cancel message. A failed response only shows rtnInfo, and stream
     * errors go only to the shared handler.
     */
    public void cancelExchange(int id, boolean isPointRecord, int type) {
        mModel.fetchTransactionDetail(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            mRootView.showExchangeEmpty();
                            mRootView.showMessage("取消成功");
                        } else {
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches team info for a user and type and parses data as one XinTeamNewInfoBean. It hands
     * the bean to the view with the caller's extras bundle, so the view gets back whatever context
     * it passed in.
     */
    public void loadTeamInfo(int userId, int type, Bundle extras) {
        mModel.fetchTransactionPage(userId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            XinTeamNewInfoBean bean = JsonUtils.fromJson(JsonUtils.toJson2(value.getData()),XinTeamNewInfoBean.class);
                            mRootView.showTeamInfo(bean,extras);
                        } else {
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches one page of records, with all nine query arguments forwarded unchanged. On success
     * businessType picks the parser: 1 gives ExchangePointRecordBean items for
     * showPointRecordList, 0 or 2 give ExchangeRecordPageBean items for showExchangeRecords, and
     * any other value shows no list. A needTotal of 1 then reads the count from expandData, and
     * businessType 2 with needTotal 1 also reads an amount list.
     */
    public void loadExchangeRecords(int needDetails,int needTotal,int page,boolean isPointRecord,int status,String totalAmount,int type,int businessType,int size) {
        mModel.queryTransactions(needDetails,needTotal,page,isPointRecord,status,totalAmount,type, businessType, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            if(businessType == 1) {
                                try {
                                    List<ExchangePointRecordBean> pointRecordBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<ExchangePointRecordBean>>() {
                                    });
                                    mRootView.showPointRecordList(pointRecordBeans);
                                } catch (JSONException e) {
                                    // A parse failure still answers the view, with null.
                                    mRootView.showPointRecordList(null);
                                    e.printStackTrace();
                                }
                            }else if(businessType == 0
                                    || businessType == 2){
                                try {
                                    List<ExchangeRecordPageBean> records = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<ExchangeRecordPageBean>>() {});
                                    mRootView.showExchangeRecords(records);
                                } catch (JSONException e) {
                                    mRootView.showExchangeRecords(null);
                                    e.printStackTrace();
                                }
                               }
                            if(needTotal==1) {
                                try {
                                    // expandData is turned into text and reparsed as a JSONObject,
                                    // and a missing total counts as 0, so {"total":12} shows 12
                                    // and {} shows 0. If expandData cannot be parsed,
                                    // showExchangeCount is not called.
                                    JSONObject object = new JSONObject(value.getExpandData().toString());
                                    int total = object.has("total")?object.getInt("total"):0;
                                    mRootView.showExchangeCount(total);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            if(businessType == 2&&needTotal==1) {
                                try {

                                    // amountList must be a JSON array inside expandData; for
                                    // example [50,100] becomes a two-element Integer list for
                                    // showExchangeIds. A missing key throws JSONException, which
                                    // skips the call.
                                    List<Integer> intList = JsonUtils.fromJsonList(new JSONObject(value.getExpandData()
                                            .toString()).getJSONArray("amountList").toString(), new TypeToken<List<Integer>>() {});
                                    mRootView.showExchangeIds(intList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // On a failed response, businessType 1 clears the point list with null
                            // and every other value clears the exchange list, before rtnInfo is
                            // shown.
                            if(businessType == 1) {
                                mRootView.showPointRecordList(null);
                            }else{
                                mRootView.showExchangeRecords(null);
                            }
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Here the callback is chosen by isPointRecord rather than businessType,
                        // so callers need to keep the two in step for the waiting list to receive
                        // null.
                        if(isPointRecord){
                            mRootView.showPointRecordList(null);
                        }else {
                            mRootView.showExchangeRecords(null);
                        }
                    }
                });
    }

    /**
     * Loads one record's detail. type 1 reads data as a list of strings, with an
     * ExchangePointRecordPageAddressBean from expandData. Any other type reads an
     * ExchangeRecordPageDetailBean and an ExchangeRecordPageAddressBean. A failed response or
     * stream error sends null for both to the callback that the same type selects.
     */
    public void loadRecordDetail(int id, boolean isPointRecord, int type) {
        mModel.fetchTransactions(id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            if (type == 1) {
                                //获取积分兑换数据
                                List<String> exchangeItems = null;
                                // If the item list cannot be parsed it stays null, yet the address
                                // is still parsed and both are shown.
                                try {
                                    exchangeItems = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<String>>() {
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                ExchangePointRecordPageAddressBean address = JsonUtils.fromJson(JsonUtils.toJson2(value.getExpandData()), ExchangePointRecordPageAddressBean.class);
                                mRootView.showPointRecordAddresses(exchangeItems,address);
                            } else {
                                //获取兑换详情和地址数据
                                ExchangeRecordPageDetailBean exchangeItems = JsonUtils.fromJson(JsonUtils.toJson2(value.getData()), ExchangeRecordPageDetailBean.class);
                                ExchangeRecordPageAddressBean address = JsonUtils.fromJson(JsonUtils.toJson2(value.getExpandData()), ExchangeRecordPageAddressBean.class);
                                mRootView.showExchangeDetail(exchangeItems,address);
                            }
                        } else {
                            if(type == 1) {
                                mRootView.showPointRecordAddresses(null, null);
                            }else{
                                mRootView.showExchangeDetail(null, null);
                            }
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(type == 1) {
                            mRootView.showPointRecordAddresses(null, null);
                        }else{
                            mRootView.showExchangeDetail(null, null);
                        }
                    }
                });
    }

    /**
     * Fetches the summary and passes data, parsed as a list of strings, to showExchangeNames; a
     * failed response only shows rtnInfo.
     */
    public void loadAmountOptions() {
        mModel.fetchTransactionSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            try {
                                List<String> exchangeOptions = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<String>>() {});
                                mRootView.showExchangeNames(exchangeOptions);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Submits an exchange through fetchTransactionByKey, passing id, otherInput and type, and
     * shows the loading indicator while it runs. Success tells the view to hide the exchange;
     * failure shows rtnInfo.
     */
    public void submitExchange(int id, String otherInput, boolean isPointRecord, int type) {
        // Both subscribeOn calls sit upstream of doOnSubscribe, so showLoading runs on the thread
        // that calls submitExchange. The fetch itself runs on io because the subscribeOn nearest
        // the source wins. doFinally hides the loader after success, error or disposal.
        mModel.fetchTransactionByKey(id,otherInput,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            mRootView.hideExchange();
                        } else {
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the four fields are cleared so the presenter holds
        // no references to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
