/*
 * Declares Retrofit endpoints for the partner account: login and registration, password, mobile,
 * email and third-party binding, addresses, notices, wallet, suggestions, top icons and subsidy
 * records. Every method is a POST whose arguments go out as URL query parameters through @Query,
 * not in a body. Each one returns an RxJava Observable of BaseJson, and callers read the payload
 * from that. Paths that begin with "/" resolve from the host root, and those without one resolve
 * against the base URL's path; both forms appear here.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time. A null String or Integer argument makes Retrofit
 * leave that query key out, while int arguments are always sent.
 */
public interface AccountApi {
    /**
     * Paged list: pageNum and pageSize are ints, so both always appear in the query.
     */
    @POST("suggest/getList")
    Observable<BaseJson> getSuggestList(@Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    @POST("/partner/forget_password")
    Observable<BaseJson> forgetPassword(@Query("mobile") String mobile,
                                        @Query("password") String newPassword,
                                        @Query("captcha") String captcha);

    /**
     * status is an int and is always sent, while the three String values are dropped when null.
     */
    @POST("partner/out_save")
    Observable<BaseJson> saveOutInfo(
            @Query("status") int status,
            @Query("idcard") String idCard,
            @Query("mobile") String mobile,
            @Query("captcha") String captcha);

    /**
     * Mobile change sends the new mobile along with idcard and captcha as plain query strings.
     */
    @POST("/partner/change_mobile")
    Observable<BaseJson> changePartnerMobile(@Query("mobile") String mobile,
                                             @Query("idcard") String idCard,
                                             @Query("captcha") String captcha);

    /**
     * The verification value travels under the key "code" here, not "captcha" as in the
     * mobile-based calls.
     */
    @POST("partner/bandingEmail")
    Observable<BaseJson> bindEmail(@Query("email") String email,
                                   @Query("code") String code);

    /**
     * All ids go as one string value; this interface neither joins nor splits them.
     */
    @POST("address/del_address")
    Observable<BaseJson> deleteAddress(@Query("addressIds") String addressIds);

    /**
     * Takes no parameters; it is a different path from getUnreadNum, which uses
     * /notice/unread_num.
     */
    @POST("notice/neonotice_num")
    Observable<BaseJson> getUnreadNoticeNum();

    /**
     * Only the new password and the captcha are sent; no old password key exists in this request.
     */
    @POST("/partner/change_password")
    Observable<BaseJson> changePassword(@Query("password") String password,
                                        @Query("captcha") String captcha);

    /**
     * groupType and the paging values are ints and are always sent; createTime is a String and is
     * omitted when null.
     */
    @POST("notice/list")
    Observable<BaseJson> getNoticeList(@Query("groupType") int groupType,
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize,
                                       @Query("createTime") String createTime);


    /**
     * The token is passed explicitly as a query value rather than taken from any shared state
     * here.
     */
    @POST("/login/logout")
    Observable<BaseJson> logout(@Query("token") String token);

    /**
     * Sends four identity and profile strings; any that are null are left out of the query.
     */
    @POST("/partner/wx_bind")
    Observable<BaseJson> bindWx(@Query("openId") String openId,
                                @Query("unionId") String unionId,
                                @Query("nickName") String nickName,
                                @Query("headImgUrl") String headImgUrl);

    /**
     * Shares /partner/info with getPartnerInfoDetail, but this one sends no hasDetail key at all.
     */
    @POST("/partner/info")
    Observable<BaseJson> getPartnerInfo();

    /**
     * 添加地址
     */
    @POST("address/save_address")
    Observable<BaseJson> saveAddress(@Query("name") String name,
                                     @Query("mobile") String mobile,
                                     @Query("area") String area,
                                     @Query("address") String address,
                                     @Query("isDefault") int isDefault);

    /**
     * 撤销离职
     */
    @POST("partner/out_revoke")
    Observable<BaseJson> revokeOutPartner();

    /**
     * Carries the same fields as saveAddress plus addressId; isDefault is an int, so it is always
     * present.
     */
    @POST("address/update_address")
    Observable<BaseJson> updateAddress(@Query("addressId") int addressId,
                                       @Query("name") String name,
                                       @Query("mobile") String mobile,
                                       @Query("area") String area,
                                       @Query("address") String address,
                                       @Query("isDefault") int isDefault);

    /**
     * 获取银行推荐列表
     */
    @POST("activityBankRecommed/get_list")
    Observable<BaseJson> getBankRecommendList(@Query("keyword") String keyword,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * 更换银行卡
     */
    @POST("/bankcard/change_card")
    Observable<BaseJson> changeBankCard(@Query("bankId") int bankId,
                                        @Query("number") String number,
                                        @Query("captcha") String captcha);

    /**
     * 设置支付密码
     */
    @POST("/partner/set_payword")
    Observable<BaseJson> setPayword(@Query("payPassword") String payword,
                                    @Query("captcha") String captcha);


    /**
     * 修改头像
     */
    @POST("/partner/modify_icon")
    Observable<BaseJson> modifyIcon(@Query("icon") String icon);


    /**
     * 已读或删除通知
     */
    @POST("notice/read_or_delete")
    Observable<BaseJson> readOrDeleteNotice(@Query("noticeId") Integer noticeId,
                                            @Query("groupType") Integer groupType,
                                            @Query("type") int type);


    /**
     * 更新
     */
    @POST("partner/updateWxPartner")
    Observable<BaseJson> updatePartnerNotice(@Query("benefitNotice") Integer benefitNotice,
                                             @Query("realnameNotice") Integer realnameNotice,
                                             @Query("machineMoveNotice") Integer machineMoveNotice);

    /**
     * Takes no parameters; the path begins with "/" and so resolves from the host root.
     */
    @POST("/partner/checkIsRegisterLinkinq")
    Observable<BaseJson> checkRegisterLinkinq();

    /**
     * Takes no parameters, unlike bindEmail, which sends both email and code.
     */
    @POST("partner/unboundEmail")
    Observable<BaseJson> unbindEmail();

    /**
     * Same path as getPartnerInfo, with the int hasDetail always added to the query.
     */
    @POST("/partner/info")
    Observable<BaseJson> getPartnerInfoDetail(@Query("hasDetail") int hasDetail);


    /**
     * 顶部图标列表
     */
    @POST("/topIcon/getList")
    Observable<BaseJson> getTopIconList();


    /**
     * 发送短信验证码(微信)
     *
     * @param mobile      手机号
     * @param openId      用户唯一凭证
     * @param unionId     用户统一凭证
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaWithOpenId(@Query("checkInfo") String checkInfo,
                                               @Query("mobile") String mobile,
                                               @Query("messageType") String messageType,
                                               @Query("verifyId") String verifyId,
                                               @Query("openId") String openId,
                                               @Query("unionId") String unionId);


    /**
     * 获取地址列表
     */
    @POST("address/get_by_partner")
    Observable<BaseJson> getAddressList();


    /**
     * 获取离职信息
     */
    @POST("partner/out_info")
    Observable<BaseJson> getOutInfo();


    /**
     * 发送短信验证码(微信)
     *
     * @param mobile      手机号
     * @param openId      用户唯一凭证
     * @param unionId     用户统一凭证
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaWithOpenIdServer(@Query("checkInfo") String checkInfo,
                                                     @Query("mobile") String mobile,
                                                     @Query("messageType") String messageType,
                                                     @Query("verifyId") String verifyId,
                                                     @Query("openId") String openId,
                                                     @Query("unionId") String unionId,
                                                     @Query("server") String server,
                                                     @Query("vaptchaToken") String vaptchaToken
    );


    /**
     * 保存建议
     */
    @POST("suggest/save_suggest")
    Observable<BaseJson> saveSuggest(@Query("suggestTypeId") int suggestTypeId,
                                     @Query("content") String content,
                                     @Query("picture") String picture);

    /**
     * 登录
     */
    @POST("/login/login")
    Observable<BaseJson> login(@Query("mobile") String mobile,
                               @Query("captcha") String captcha,
                               @Query("password") String password,
                               @Query("loginToken") String loginToken,
                               @Query("openId") String openId,
                               @Query("unionId") String unionId,
                               @Query("nickName") String nickName,
                               @Query("headImgUrl") String headImgUrl);


    /**
     * Paged wallet log; the wallet itself comes from getWallet under the same /purchase_wallet
     * prefix.
     */
    @POST("/purchase_wallet/get_walletLog")
    Observable<BaseJson> getWalletLog(@Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * addressId is an int, so a record is always requested by an explicit id.
     */
    @POST("address/getById")
    Observable<BaseJson> getAddressById(@Query("addressId") int addressId);


    /**
     * Takes no parameters, whereas bindWx sends four values to the same /partner prefix.
     */
    @POST("/partner/wx_unbind")
    Observable<BaseJson> unbindWx();


    /**
     * 全部顶部图标列表
     */
    @POST("/topIcon/getListAll")
    Observable<BaseJson> getTopIconListAll();

    /**
     * 首页图标排序：data 为已置顶的图标，expandData.allList 为全部图标
     */
    @POST("/topIcon/getSortList")
    Observable<BaseJson> getHomeIconSortList();

    /**
     * 保存首页图标排序，ids 以逗号分隔，如 "3,7,12"
     */
    @POST("/topIcon/save")
    Observable<BaseJson> saveHomeIconSortList(@Query("topIconStr") String topIconStr);


    /**
     * 认证银行卡
     */
    @POST("/partner/auth_card")
    Observable<BaseJson> authCard(@Query("bankId") int bankId,
                                  @Query("cardNumber") String cardNumber
    );

    /**
     * 登录
     */
    @POST("/login/login")
    Observable<BaseJson> loginWithServer(@Query("mobile") String mobile,
                                         @Query("captcha") String captcha,
                                         @Query("password") String password,
                                         @Query("loginToken") String loginToken,
                                         @Query("openId") String openId,
                                         @Query("unionId") String unionId,
                                         @Query("nickName") String nickName,
                                         @Query("headImgUrl") String headImgUrl,
                                         @Query("server") String server,
                                         @Query("vaptchaToken") String vaptchaToken);


    /**
     * 获取短信验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaSimple(@Query("mobile") String mobile,
                                           @Query("messageType") String messageType);


    /**
     * Takes no parameters; the path is relative, so it resolves against the base URL's path.
     */
    @POST("suggest/getTypes")
    Observable<BaseJson> getSuggestTypes();

    /**
     * id is an int and is always sent; it is the only key in this request.
     */
    @POST("activityBankRecommed/getDetail")
    Observable<BaseJson> getBankRecommendDetail(@Query("id") int id);


    /**
     * Sends exactly what saveHomeIconSortList sends: the same path and the same topIconStr key.
     */
    @POST("/topIcon/save")
    Observable<BaseJson> saveTopIcon(@Query("topIconStr") String topIconStr);


    /**
     * Unlike getUnreadNoticeNum, this uses the slash-prefixed /notice/unread_num path.
     */
    @POST("/notice/unread_num")
    Observable<BaseJson> getUnreadNum();

    /**
     * 更换背景图
     */
    @POST("/partner/modify_icon")
    Observable<BaseJson> modifyBackground(@Query("backGroundImg") String backGroundImg);


    /**
     * All nine values are Strings, so any passed as null are omitted from the registration
     * request.
     */
    @POST("/login/register")
    Observable<BaseJson> register(@Query("referKey") String referKey,
                                  @Query("mobile") String mobile,
                                  @Query("password") String password,
                                  @Query("captcha") String captcha,
                                  @Query("loginToken") String loginToken,
                                  @Query("openId") String openId,
                                  @Query("unionId") String unionId,
                                  @Query("nickName") String nickName,
                                  @Query("headImgUrl") String headImgUrl
    );

    /**
     * Takes no parameters and returns the wallet payload wrapped in BaseJson.
     */
    @POST("/purchase_wallet/get_wallet")
    Observable<BaseJson> getWallet();


    /**
     * 实名认证
     */
    @POST("/partner/authname")
    Observable<BaseJson> authName(@Query("realname") String realname,
                                  @Query("idcard") String idcard,
                                  @Query("idCardFrontPic") String idcardFrontPic,
                                  @Query("idCardBackPic") String idcardBackPic,
                                  @Query("number") String number,
                                  @Query("bankId") int bankId,
                                  @Query("captcha") String captcha);

    /**
     * Whether the partner may take money from the cloud account (data.isRegister 1) or must
     * register first; TakeMoneyModel.
     */
    @POST("/wallet/check_register")
    Observable<BaseJson> getStoreList();

    /**
     * Subsidy records, a page at a time; MySubsidyModel.
     */
    @POST("/subsidy/get_list")
    Observable<BaseJson> loadRank(@Query("pageNum") int pageNum,
                                  @Query("pageSize") int pageSize);

    /**
     * The subsidy balance (data is the amount); MySubsidyModel.
     */
    @POST("/subsidy/get_total")
    Observable<BaseJson> loadRankTitles();
}
