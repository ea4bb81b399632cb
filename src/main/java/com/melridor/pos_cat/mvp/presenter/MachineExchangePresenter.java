/*
 * Backs the points-exchange screen over DeviceModel3: it loads point totals with two product
 * groups, loads a count and submits an exchange. loadPointsAndProducts reads three point values
 * from expandData and a list of two product lists from data, which convertToProductGroups maps
 * into the ProductGroupBean shape the view takes. Every request runs on io, reports on the main
 * thread, is bound to the view's lifecycle and sends errors to RxErrorHandler. The points load and
 * the exchange also show loading on subscribe and hide it in doFinally.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DeviceModel3;
import app.contract.ProductGroupView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.IntegralProductParentBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class MachineExchangePresenter extends BasePresenter<DeviceModel3, ProductGroupView> {
    /**
     * Given to each ErrorHandleSubscriber; onDestroy sets this and the next three fields to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;      //整个应用的上下文

    /**
     * 转换数据方法
     */
    private List<List<ProductGroupBean>> convertToProductGroups(List<List<IntegralProductParentBean>> productGroupsList) {
        // Returns null unless there are at least two inner lists, and only indices 0 and 1 are
        // read, so [[A,B],[C],[D]] becomes [[A',B'],[C']] and D is dropped.
        if (productGroupsList != null && productGroupsList.size() >= 2) {
            // 转换 productGroupsList 数据
            List<List<ProductGroupBean>> productGroups = new ArrayList<>();
            List<ProductGroupBean> productGroupBeanList = new ArrayList<>();
            List<IntegralProductParentBean> integralProductParentBeanList = productGroupsList.get(0); // 获取第一个组
            for (IntegralProductParentBean parentBean : integralProductParentBeanList) {
                ProductGroupBean productGroupBean = new ProductGroupBean();
                // ruleFlag fills both productTypeId and ruleFlag, and ruleName fills both typeName
                // and ruleName.
                productGroupBean.setProductTypeId(parentBean.getRuleFlag());
                productGroupBean.setTypeName(parentBean.getRuleName());
                productGroupBean.setRuleFlag(parentBean.getRuleFlag());
                productGroupBean.setRuleName(parentBean.getRuleName());
                productGroupBean.setLineName(parentBean.getLineName());

                List<ProductGroupBean.Products> productListBeans = new ArrayList<>();
                // Each parent's product list is iterated directly, so it must be non-null or the
                // for-each throws NullPointerException.
                for (IntegralProductParentBean.ProductList productListBean : parentBean.getProductList()) {
                    ProductGroupBean.Products products = new ProductGroupBean.Products();
                    products.setProductId(productListBean.getProductId());
                    products.setIsAddPoint(productListBean.getIsAddPoint());
                    products.setProductName(productListBean.getProductName());
                    products.setPoint(productListBean.getPoint());
                    products.setMinNum(productListBean.getMinNum());
                    products.setAddNum(productListBean.getAddNum());
                    products.setIsHistoryPoint(productListBean.getIsHistoryPoint());
                    productListBeans.add(products);
                    // Setting this after add still reaches the list, since the list holds the same
                    // object.
                    products.setIsAdminPointExchangeEnter(productListBean.getIsAdminPointExchangeEnter());
                }
                productGroupBean.setProducts(productListBeans);

                // 添加到第一个组
                productGroupBeanList.add(productGroupBean);
            }

            List<ProductGroupBean> productGroupBeans = new ArrayList<>();
            // The second group uses the same field mapping as the first, so a field added to one
            // loop must be added to the other.
            List<IntegralProductParentBean> integralProductBeans = productGroupsList.get(1); // 获取第二个组
            for (IntegralProductParentBean parentBean : integralProductBeans) {
                ProductGroupBean productGroupBean = new ProductGroupBean();
                productGroupBean.setProductTypeId(parentBean.getRuleFlag());
                productGroupBean.setTypeName(parentBean.getRuleName());
                productGroupBean.setRuleFlag(parentBean.getRuleFlag());
                productGroupBean.setRuleName(parentBean.getRuleName());
                productGroupBean.setLineName(parentBean.getLineName());

                List<ProductGroupBean.Products> productPackageBeanList = new ArrayList<>();
                for (IntegralProductParentBean.ProductList productPackageBean : parentBean.getProductList()) {
                    ProductGroupBean.Products product = new ProductGroupBean.Products();
                    product.setProductId(productPackageBean.getProductId());
                    product.setIsAddPoint(productPackageBean.getIsAddPoint());
                    product.setProductName(productPackageBean.getProductName());
                    product.setPoint(productPackageBean.getPoint());
                    product.setMinNum(productPackageBean.getMinNum());
                    product.setAddNum(productPackageBean.getAddNum());
                    product.setIsHistoryPoint(productPackageBean.getIsHistoryPoint());
                    product.setIsAdminPointExchangeEnter(productPackageBean.getIsAdminPointExchangeEnter());
                    productPackageBeanList.add(product);
                }
                productGroupBean.setProducts(productPackageBeanList);

                // 添加到第二个组
                productGroupBeans.add(productGroupBean);
            }
            // The output keeps the input order: the first group's beans, then the second's.
            productGroups.add(productGroupBeanList);
            productGroups.add(productGroupBeans);
            return productGroups;
        }
        // A null result is passed straight to showProductGroups by the caller.
        return null;
    }

    //积分兑换
    public void exchangeProduct(int productId, int addNum, int isAddPoint, String superiorNo, Integer rule_flag, int isAddPoint2, int isRateProfit) {
        // Every argument is forwarded to the model as given; on success the view only closes its
        // dialog and nothing is reloaded.
        mModel.queryDeviceList(productId, addNum, isAddPoint, superiorNo, rule_flag, isAddPoint2, isRateProfit)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((c) -> showExchangeLoading(c))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideExchangeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.dismissDialog();
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable is not used; the parameter only makes the method fit doOnSubscribe's
     * Consumer.
     */
    private void showExchangeLoading(Disposable c) throws Exception {
        mRootView.showLoading();
    }

    private void hideExchangeLoading() throws Exception {
        mRootView.hideLoading();
    }

    public MachineExchangePresenter(DeviceModel3 model, ProductGroupView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取数量并展示
     */
    public void loadProductCount() {
        // No loading is shown for this request.
        mModel.queryDeviceAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            int count = 0;
                            if (json.getData() != null)
                                count = Integer.valueOf(json.getData().toString().replace(".0", ""));
                            mRootView.showCount(count);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 展示积分及商品分组
     */
    public void loadPointsAndProducts() {
        mModel.queryDeviceSummary()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> showProductLoading(d))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // Each value re-parses expandData in its own try, so a failure in
                                // one does not skip the others; a missing historyPoint or bad JSON
                                // gives -1.
                                double totalProfit = new JSONObject(json.getExpandData().toString()).has("historyPoint") ? new JSONObject(json.getExpandData().toString()).getDouble("historyPoint") : -1;
                                mRootView.showTotalProfit(totalProfit);
                            } catch (JSONException e) {
                                mRootView.showTotalProfit(-1);
                                e.printStackTrace();
                            }
                            try {
                                // addPoint follows the same rule: absent or unparseable gives -1.
                                double availableAmount = new JSONObject(json.getExpandData().toString()).has("addPoint") ? new JSONObject(json.getExpandData().toString()).getDouble("addPoint") : -1;
                                mRootView.showAvailableAmount(availableAmount);
                            } catch (JSONException e) {
                                mRootView.showAvailableAmount(-1);
                                e.printStackTrace();
                            }
                            try {
                                // A missing totalPoint gives 0, not -1, and on a JSONException
                                // showTotalAmount is not called at all.
                                double totalAmount = new JSONObject(json.getExpandData().toString()).has("totalPoint") ? new JSONObject(json.getExpandData().toString()).getDouble("totalPoint") : 0;
                                mRootView.showTotalAmount(totalAmount);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (json.isSuccess()) {
                                try {
                                    // data must be a JSON array of arrays; a parse error is only
                                    // logged and showProductGroups is not called.
                                    List<List<IntegralProductParentBean>> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<List<IntegralProductParentBean>>>() {
                                    });
                                    // convertToProductGroups returns null for fewer than two
                                    // groups, and that null is passed to the view.
                                    mRootView.showProductGroups(convertToProductGroups(beans));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mRootView.showMessage(json.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showProductLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductLoading() throws Exception {
        mRootView.hideLoading();
    }
}
