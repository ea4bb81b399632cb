/*
 * Loads partner detail totals and two kinds of chart series from the transaction model for a chart
 * view. loadInitData fetches the totals and shows them as a PartnerDetailInitBean. loadPersonChart
 * and loadMoneyChart fetch monthly and daily series and show them as lists. None of the three
 * requests shows a loading indicator: each runs on an IO thread, delivers on the main thread and
 * is bound to the view's lifecycle. Every unsuccessful response shows the server's return text.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PartnerChartView;
import app.contract.TransactionModel;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PartnerDetailInitBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;

import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import app.util.JsonUtils;

/**
 * 合伙人详情 Presenter实现类
 * 负责合伙人详情和统计图表数据的加载
 */
public class PartnerDetailPresenter extends BasePresenter<TransactionModel, PartnerChartView> {

    /** 错误处理器 */
    RxErrorHandler errorHandler;
    /** 应用管理器 */
    AppManager appManager;
    /** 图片加载器 */
    ImageLoader imageLoader;
    /** 应用上下文 */
    Application application;

    /**
     * 构造方法
     *
     * @param model TransactionModel实例
     * @param rootView PartnerChartView实例
     */
    public PartnerDetailPresenter(TransactionModel model, PartnerChartView rootView) {
        super(model, rootView);
    }

    /**
     * 加载合伙人详情初始数据
     *
     * @param productType 产品类型
     * @param costType 分润类型
     * @param queryOwner 查询对象
     */
    public void loadInitData(int productType,int costType,int queryOwner) {
    ((TransactionModel) this.mModel).queryTransactionTotal(productType,costType,queryOwner).subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
       .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {

            // Network errors are handled by errorHandler inside ErrorHandleSubscriber; onNext sees
            // only decoded responses.
            @Override
            public void onNext(BaseJson baseJson) {

                if (baseJson.isSuccess()) {
                    // The generic data field is written back to JSON text and read again as
                    // PartnerDetailInitBean to obtain a typed object.
                    PartnerDetailInitBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), PartnerDetailInitBean.class);
                    ((PartnerChartView)PartnerDetailPresenter.this.mRootView).showPartnerDetail(bean);

                }else {
                    ((PartnerChartView)PartnerDetailPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * 加载人数图表数据
     *
     * @param year 年份
     * @param month 月份
     * @param recordType 记录类型
     * @param departmentlevelcode 层级代码
     */
    public void loadPersonChart(int year,int month,int recordType,int departmentlevelcode) {
    ((TransactionModel) this.mModel).queryTransactionsByMonth(year, month,recordType,departmentlevelcode)
       .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
       .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
       .subscribe((new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {

            @Override
            public void onNext(BaseJson baseJson) {

                // The four arguments go to queryTransactionsByMonth unchanged, and on success the
                // data is parsed as a list of PersonChartBean.
                if (baseJson.isSuccess()) {
                    try {
                    // parseJsonArrayToList declares the checked JSONException, so parsing and the
                    // view call share one try block; the TypeToken keeps the element type for the
                    // parser.
                    List<PersonChartBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<PersonChartBean>>() {});
                    ((PartnerChartView)PartnerDetailPresenter.this.mRootView).showPersonCharts(list);


                    } catch (JSONException e) {
                        // On a JSONException the trace is printed and the view receives neither a
                        // list nor a message, so the chart keeps whatever it showed before.
                        e.printStackTrace();
                    }

                }else {
                    ((PartnerChartView)PartnerDetailPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                }
            }
        }));
    }

    /**
     * 加载金额图表数据
     *
     * @param year 年份
     * @param month 月份
     * @param recordType 记录类型
     * @param departmentlevelcode 层级代码
     */
    public void loadMoneyChart(int year,int month,int recordType,int departmentlevelcode) {
    ((TransactionModel) this.mModel).queryTransactionsByDay(year, month,recordType,departmentlevelcode)
       .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
       .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe((
            new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                // Same flow as the person chart, but the daily query feeds MoneyChartBean items to
                // showMoneyCharts.
                @Override
                public void onNext(BaseJson baseJson) {
                    if (baseJson.isSuccess()) {
                        try {
                            List<MoneyChartBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                            });
                            ((PartnerChartView) PartnerDetailPresenter.this.mRootView).showMoneyCharts(list);

                        } catch (JSONException e) {
                            // As with the person chart, a parse failure leaves the view without
                            // any update.
                            e.printStackTrace();
                        }

                    }else {
                        ((PartnerChartView)PartnerDetailPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                    }
                }
            }));
    }

    /**
     * 销毁方法
     * 将所有依赖设为null，避免内存泄漏
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs before the four injected references are cleared.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
