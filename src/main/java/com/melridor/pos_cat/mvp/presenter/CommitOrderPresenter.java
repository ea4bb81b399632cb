/*
 * Drives the order-submission screen: it loads the product or cart details, asks the model to
 * price the order, and submits it, passing each server reply to the view. Each method subscribes
 * to a model Observable on an IO thread and handles the BaseJson result on the main thread,
 * branching on isSuccess. An orderType of 1 means a single product. Any other value is treated as
 * a cart order, so -1 is sent in place of the product id. Stream errors go to an
 * ErrorHandleSubscriber built on errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderCartGetInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderGetInfoBean;
import com.melridor.pos_cat.mvp.model.entity.ShopOrderCalculateBean;

import app.contract.CourseModel2;
import app.contract.OrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;
import app.util.SignUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitOrderPresenter extends BasePresenter<CourseModel2, OrderView> {
    /**
     * Passed to every ErrorHandleSubscriber. It is cleared with the other fields in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CommitOrderPresenter(CourseModel2 model, OrderView rootView) {
        super(model, rootView);
    }

    //获取商品信息 loading
    private void showLoadingForInfo(Disposable d) throws Exception {
        // The Disposable is ignored. The parameter exists only so the method fits doOnSubscribe's
        // Consumer as a method reference.
        mRootView.showLoading();
    }

    private void hideLoadingForInfo() throws Exception {
        // Passed to doFinally, so it runs once on completion, error or disposal.
        mRootView.hideLoading();
    }

    //提交订单 loading
    private void showLoadingForOrder(Disposable d) throws Exception {
        // Same shape as showLoadingForInfo, but used by submitOrder.
        mRootView.showLoading();
    }

    private void hideLoadingForOrder() throws Exception {
        mRootView.hideLoading();
    }

    //释放资源
    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the presenter drops the references it holds.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提交订单
     *
     * @param orderType 1单独购买；2购物车
     */
    public void submitOrder(int orderType, int productId, int quantity, int paymentId, String remark, Integer address, String user, String phone, String password, String invoice, String code) {
        // An empty password is passed on unchanged. Any other value is replaced by its
        // SignUtils.md5 digest before it reaches the model.
        if (!password.equals("")) {
            password = SignUtils.md5(password);
        }
        // The second subscribeOn(mainThread) decides where subscription happens, so doOnSubscribe
        // shows the loading indicator on the main thread. The upstream request still runs on IO.
        // bindToLifecycle disposes the request with the view, and doFinally then hides the
        // indicator.
        mModel.fetchCourses(orderType == 1 ? productId : -1, quantity, paymentId, remark, address, user, phone, password, invoice, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForOrder)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForOrder)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The order id arrives as a number that prints as a double. For
                            // example, 123.0 is logged as "123".
                            LogUtils.d("获取的订单id为： " + baseJson.getData().toString().replace(".0", ""));
                            // The id is parsed as a double and truncated: "123.0" → 123.0 → 123.
                            int orderId = (int) Double.parseDouble(baseJson.getData().toString());
                            try {
                                // expandData is re-serialized to JSON text so it can be read with
                                // org.json. A missing payStatus throws JSONException, which is
                                // only printed, and showPayMode still runs.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                int status = jsonObject.getInt("payStatus");
                                mRootView.showSelectedCount(status);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showPayMode(orderId);
                        } else {
                            // Code 25 goes to showErrorMessage. All other failure codes go to
                            // showMessage.
                            if (baseJson.getCode() == 25) {
                                mRootView.showErrorMessage(baseJson.getRtnInfo());
                            } else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

    public void calculateOrder(int orderType, int productId, int quantity, int paymentId, int couponId, int addressId, String note) {
        // This call shows no loading indicator and isn't bound to the view lifecycle. It only
        // hides the indicator on a result or an error.
        mModel.fetchCourseDetail(orderType == 1 ? productId : -1, quantity, paymentId, couponId, addressId, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Without lifecycle binding, the result can arrive after the view is gone,
                        // so a null view ends the handler here.
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // The generic data is converted to JSON text and parsed back into
                            // ShopOrderCalculateBean.
                            ShopOrderCalculateBean calculate = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), ShopOrderCalculateBean.class);
                            mRootView.showOrderTotal(calculate);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError lets errorHandler report the failure before the indicator
                        // is hidden.
                        super.onError(throwable);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * 获取商品信息
     */
    public void loadOrderInfo(int orderType, Integer productId, Integer quantity) {
        // orderType is not sent to the model. It only chooses which bean the same response is
        // parsed into. productId and quantity are boxed and are passed on as they are, even when
        // null.
        mModel.fetchCourseTypes(productId, quantity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForInfo)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForInfo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            if (orderType == 1) {
                                CommitOrderGetInfoBean commitOrderGetInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), CommitOrderGetInfoBean.class);
                                mRootView.showOrderInfo(commitOrderGetInfoBean);
                            } else {
                                CommitOrderCartGetInfoBean commitOrderCartGetInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), CommitOrderCartGetInfoBean.class);
                                mRootView.showCartInfo(commitOrderCartGetInfoBean);
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                // The payPassword value from expandData goes to showCountdown. If
                                // it is missing, the exception is printed and the order or cart
                                // info stays shown.
                                int payPassword = jsonObject.getInt("payPassword");
                                mRootView.showCountdown(payPassword);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
