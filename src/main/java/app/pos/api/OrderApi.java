package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 采购商城：商品、购物车、订单、支付、商城优惠券；以及钱包的分账与打款确认。
 * Written from its callers (the shop and wallet models); every call is a POST with its values in
 * the query string, null values left out.
 */
public interface OrderApi {

    // ---- 商品

    /**
     * 商品类型：productId 为空且 type 为 0 时是机具产品页签，否则是该产品下的商品类型
     */
    @POST("goodsType/get_list")
    Observable<BaseJson> getCounters(@Query("productId") Integer productId,
                                     @Query("type") Integer type);

    /**
     * 商品类型下的商品列表，expandData.goodsType 为类型信息
     */
    @POST("goods/get_list")
    Observable<BaseJson> getGoodDetail(@Query("goodsTypeId") int goodsTypeId,
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize);

    /**
     * 积分兑换商品列表
     */
    @POST("pointGoods/get_list")
    Observable<BaseJson> getGoodList(@Query("pageNum") int pageNum,
                                     @Query("pageSize") int pageSize);

    // ---- 购物车

    /**
     * 加入购物车
     */
    @POST("shopCart/add")
    Observable<BaseJson> getGoodSummary(@Query("quantity") int quantity,
                                        @Query("goodsId") int goodsId);

    /**
     * 购物车商品数量
     */
    @POST("shopCart/count")
    Observable<BaseJson> getTotalCounts();

    /**
     * 购物车列表，expandData.totalAmount 为所选商品总价
     */
    @POST("shopCart/get_list")
    Observable<BaseJson> getAllItems();

    /**
     * 删除购物车商品
     */
    @POST("shopCart/delete")
    Observable<BaseJson> getItem(@Query("id") int id);

    /**
     * 修改购物车商品数量
     */
    @POST("shopCart/update_quantity")
    Observable<BaseJson> getPagedItems(@Query("id") int id,
                                       @Query("quantity") int quantity);

    /**
     * 选中/取消选中一个购物车商品（1 选中，0 未选）
     */
    @POST("shopCart/select")
    Observable<BaseJson> getRangeItems(@Query("id") int id,
                                       @Query("isSelection") int isSelection);

    /**
     * 全选/全不选
     */
    @POST("shopCart/select_all")
    Observable<BaseJson> getOptions(@Query("isSelection") int isSelection);

    // ---- 订单

    /**
     * 确认订单页信息：单独购买（goodsId）、再次购买（orderId）或购物车（两者为空）；expandData.payPassword
     */
    @POST("shopOrder/get_info")
    Observable<BaseJson> queryOrderTypes(@Query("goodsId") Integer goodsId,
                                         @Query("orderId") Integer orderId);

    /**
     * 计算订单金额
     */
    @POST("shopOrder/calculate")
    Observable<BaseJson> queryOrderDetail(@Query("goodsId") Integer goodsId,
                                          @Query("couponId") Integer couponId,
                                          @Query("usePurchase") int usePurchase,
                                          @Query("useBalance") int useBalance,
                                          @Query("quantity") int quantity,
                                          @Query("cartIds") String cartIds);

    /**
     * 提交订单，data 为订单 id，expandData.payStatus
     */
    @POST("shopOrder/commit")
    Observable<BaseJson> queryOrders(@Query("goodsId") Integer goodsId,
                                     @Query("quantity") int quantity,
                                     @Query("addressId") int addressId,
                                     @Query("payAmount") String payAmount,
                                     @Query("couponId") Integer couponId,
                                     @Query("couponAmount") String couponAmount,
                                     @Query("balanceAmount") String balanceAmount,
                                     @Query("payPassword") String payPassword,
                                     @Query("purchaseAmount") String purchaseAmount,
                                     @Query("cartIds") String cartIds);

    /**
     * 下单时搜索伙伴
     */
    @POST("shopOrder/search_partner")
    Observable<BaseJson> searchPerson(@Query("keyword") String keyword);

    /**
     * 订单列表，status 为空时全部
     */
    @POST("shopOrder/get_list")
    Observable<BaseJson> queryTransactionList(@Query("status") Integer status,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * 订单详情
     */
    @POST("shopOrder/get_detail")
    Observable<BaseJson> confirmReturn(@Query("id") int id);

    /**
     * 取消订单
     */
    @POST("shopOrder/cancel")
    Observable<BaseJson> fetchReturnDetail(@Query("id") int id);

    /**
     * 确认收货
     */
    @POST("shopOrder/confirm_receive")
    Observable<BaseJson> queryTransactionDetail(@Query("id") int id);

    // ---- 支付

    /**
     * 支付信息：金额与可用的支付方式；expandData 含 "1" 时可以支付
     */
    @POST("shopOrder/pay_info")
    Observable<BaseJson> getPayInfo(@Query("orderType") int orderType,
                                    @Query("orderId") int orderId);

    /**
     * 支付：payType 1 余额，2 微信，4 支付宝；payMode 1 为 APP 支付
     */
    @POST("shopOrder/pay")
    Observable<BaseJson> pay(@Query("orderId") int orderId,
                             @Query("payPassword") String payPassword,
                             @Query("orderType") int orderType,
                             @Query("amount") String amount,
                             @Query("payType") int payType,
                             @Query("payMode") int payMode,
                             @Query("code") String code);

    // ---- 商城优惠券

    /**
     * 我的商城优惠券，status 0 可用
     */
    @POST("shopCoupon/get_list")
    Observable<BaseJson> queryBalance(@Query("status") int status,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * 历史商城优惠券（已使用、已过期）
     */
    @POST("shopCoupon/get_list")
    Observable<BaseJson> getBalanceSummary(@Query("status") int status,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);

    /**
     * 优惠券适用的商品
     */
    @POST("shopCoupon/get_goods")
    Observable<BaseJson> queryBalanceDetail(@Query("id") int id);

    /**
     * 优惠券适用的商品
     */
    @POST("shopCoupon/get_goods")
    Observable<BaseJson> getBalanceItems(@Query("id") int id);

    /**
     * 下单可用的优惠券
     */
    @POST("shopCoupon/get_usable")
    Observable<BaseJson> getAgents(@Query("goodsId") int goodsId,
                                   @Query("quantity") int quantity);

    // ---- 钱包：分账与打款

    /**
     * 分账信息
     */
    @POST("paySplit/get_info")
    Observable<BaseJson> getPaySplitInfo(@Query("id") int id,
                                         @Query("month") int month);

    /**
     * 分账明细，type 为空时全部
     */
    @POST("paySplit/get_list")
    Observable<BaseJson> getPaySplitInfoList(@Query("id") int id,
                                             @Query("type") Integer type,
                                             @Query("month") int month);

    /**
     * 确认打款
     */
    @POST("remitMoney/confirm")
    Observable<BaseJson> submitRemitMoney(@Query("drawId") int drawId,
                                          @Query("remark") String remark,
                                          @Query("type") int type,
                                          @Query("reason") String reason,
                                          @Query("refundId") int refundId,
                                          @Query("source") int source,
                                          @Query("status") String status);
}
