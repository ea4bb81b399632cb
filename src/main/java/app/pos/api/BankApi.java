package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Wallet, bank card and withdrawal endpoints (and the coupon purchase and bank name calls that
 * share them). Written from its callers: every method is one that a model calls, under the name
 * the model uses. All are POSTs with their values in the query string, like the other services.
 */
public interface BankApi {

    /** Wallet totals (balance, cloud wallet, income, withdrawn, fee, minimum); MyWalletModel. */
    @POST("/wallet/get_wallet")
    Observable<BaseJson> logout();

    /** Wallet totals for the withdrawal screen; TakeMoneyModel. */
    @POST("/wallet/get_wallet")
    Observable<BaseJson> getStoreDetail();

    /** Wallet totals for the coupon purchase screen; BuyCouponModel. */
    @POST("/wallet/get_wallet")
    Observable<BaseJson> getPaymentSummary();

    /** The partner's bank card; MyBankModel. */
    @POST("/bankcard/get_card")
    Observable<BaseJson> getBankCards();

    /** The bank card that money is taken to; TakeMoneyModel. */
    @POST("/bankcard/get_card")
    Observable<BaseJson> getStoreInfo();

    /** Sends the SMS code for a withdrawal; TakeMoneyModel, TakeMoneyEnterCodeModel. */
    @POST("/wallet/send_cash_captcha")
    Observable<BaseJson> getNearbyMachines(@Query("bankId") int bankId,
                                           @Query("money") double money,
                                           @Query("fee") double fee,
                                           @Query("serviceFee") double serviceFee,
                                           @Query("walletType") int walletType);

    /** Takes money out of the wallet with the SMS code; TakeMoneyModel, TakeMoneyEnterCodeModel. */
    @POST("/wallet/cash")
    Observable<BaseJson> getMachinesByLocation(@Query("bankId") int bankId,
                                               @Query("money") double money,
                                               @Query("fee") double fee,
                                               @Query("serviceFee") double serviceFee,
                                               @Query("captcha") String captcha,
                                               @Query("walletType") int walletType);

    /** Withdrawal records, a page at a time; WalletListModel. */
    @POST("/wallet/cash_list")
    Observable<BaseJson> getWalletList(@Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize);

    /** One withdrawal record; WalletTakeMoneyDetailModel. */
    @POST("/wallet/cash_detail")
    Observable<BaseJson> getTakeMoneyDetail(@Query("id") int id);

    /** One profit (income) record; WalletProfitDetailModel. */
    @POST("/wallet/profit_detail")
    Observable<BaseJson> getProfitDetail(@Query("id") int id);

    /** One bonus record; WalletBonusDetailModel. */
    @POST("/wallet/bonus_detail")
    Observable<BaseJson> getBonusDetail(@Query("id") int id);

    /** Income (walletType 0) or withdrawn (1) lists, filtered; WalletIncomeListModel. */
    @POST("/wallet/income_list")
    Observable<BaseJson> getIncomeList(@Query("walletType") Integer walletType,
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize,
                                       @Query("keyword") String keyword,
                                       @Query("startTime") String startTime,
                                       @Query("endTime") String endTime);

    /** Income of one income type, by product; WalletIncomeListDetailModel. */
    @POST("/wallet/income_type_detail")
    Observable<BaseJson> getIncomeListDetail(@Query("typeId") int typeId);

    /** Bonus items of one income type and product; WalletIncomeListDetailBonusModel. */
    @POST("/wallet/income_type_bonus")
    Observable<BaseJson> getIncomeListDetailBonus(@Query("typeId") int typeId,
                                                  @Query("productId") int productId);

    /** Coupon products that can be bought, expandData.payPassword; BuyCouponModel. */
    @POST("/machine_ticket/product_list")
    Observable<BaseJson> getPaymentChannels();

    /** Buys coupons: count coupons of the unit price; BuyCouponModel (payPassword comes hashed, empty when none). */
    @POST("/machine_ticket/buy")
    Observable<BaseJson> submitPaymentRequest(@Query("price") int price,
                                              @Query("count") int count,
                                              @Query("amount") double amount,
                                              @Query("payPassword") String payPassword,
                                              @Query("userType") int userType);

    /** Bank names; BankNameListModel. */
    @POST("/common/banks")
    Observable<BaseJson> getBankNames();

    /** Coupon batch exchange records; CouponBatchExchangeRecordModel. */
    @POST("/machine_ticket/batch_exchange_record")
    Observable<BaseJson> getBatchSummary(@Query("orderType") Integer orderType,
                                         @Query("platformId") int platformId,
                                         @Query("pageNum") int pageNum);
}
