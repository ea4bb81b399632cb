/*
 * Fetches a page of real-time trade records from SettlementModel2 and shows them as
 * RealTimeTradeListBean items. When type is 1, it also reads a total amount from the expand data
 * and shows it as a tip with a 元 suffix. No loading indicator is shown or hidden here, but the
 * request still runs on io, returns on the main thread and is bound to the view lifecycle. A
 * failed response shows rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.SettlementModel2;
import app.contract.RealTimeTradeView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.RealTimeTradeListBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.CommonFormatUtils;
import app.util.JsonUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class RealTimeTradePresenter extends BasePresenter<SettlementModel2, RealTimeTradeView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public RealTimeTradePresenter(SettlementModel2 model, RealTimeTradeView view) {
        super(model, view);
    }

    /**
     * All eight arguments go to querySettlementList in the same order. The callback also captures
     * type to decide whether the total is read.
     */
    public void loadTradeList(int currentPage, int pageSize, int type, int cardType, String time, String time2, int type2, int pageNo) {
        mModel.querySettlementList(currentPage, pageSize, type, cardType, time, time2, type2, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<RealTimeTradeListBean> tradeListBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<RealTimeTradeListBean>>() {
                                });
                                // The list is shown before the total is read. A missing
                                // totalAmount key therefore throws JSONException after the list is
                                // displayed, and only the tip is lost.
                                mRootView.showRealTimeTrades(tradeListBeans);

                                // For any type other than 1, the expand data is never parsed and
                                // no tip is shown.
                                if (type == 1) {
                                    JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                    String totalAmount = CommonFormatUtils.formatAmount(jsonObject.getDouble("totalAmount"));
                                    mRootView.showTradeTip(totalAmount + "元");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
