/*
 * Retrofit POST endpoints used across screens for SMS and email captchas, system config, adverts,
 * the bank list and client version checks. Four methods target /common/send_captcha, and each
 * sends a different set of keys drawn from mobile, messageType, verifyId, checkInfo, server and
 * vaptchaToken. Two methods each target advertise/getList and /common/validate_edition.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getAdvertiseList and getAdvertiseListByType send identical requests for the same type.
 * validateEditionWithOs differs from validateEdition only by adding osVersion.
 */
public interface CommonApi {
    /**
     * The path is relative and resolves against the base URL's path, unlike the slash-prefixed
     * captcha path.
     */
    @POST("common/send_email_captcha")
    Observable<BaseJson> sendEmailCaptcha(@Query("email") String email);

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @POST("topIcon/getActiveList")
    Observable<BaseJson> getActiveList();

    /**
     * 发送短信验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("mobile") String mobile,
                                     @Query("messageType") String messageType,
                                     @Query("verifyId") String verifyId);

    /**
     * 发送短信验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaType(@Query("messageType") String messageType);

    /**
     * 获取系统配置
     */
    @POST("/sysConfig/get_by_type")
    Observable<BaseJson> getSysConfigByType(@Query("type") int type);

    /**
     * 获取广告列表
     */
    @POST("advertise/getList")
    Observable<BaseJson> getAdvertiseList(@Query("type") int type);

    /**
     * 获取配置
     */
    @POST("common/get_config")
    Observable<BaseJson> getConfig();

    /**
     * 判断版本号是否过期
     *
     * @param number   为客户端版本号
     * @param platform 平台
     */
    @POST("/common/validate_edition")
    Observable<BaseJson> validateEdition(@Query("number") String number,
                                         @Query("platform") int platform);

    /**
     * 获取银行列表
     */
    @POST("/common/banks")
    Observable<BaseJson> getBanks();

    /**
     * 发送短信验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaWithVaptcha(@Query("mobile") String mobile,
                                                @Query("messageType") String messageType,
                                                @Query("verifyId") String verifyId,
                                                @Query("server") String server,
                                                @Query("vaptchaToken") String vaptchaToken);

    /**
     * 获取短信验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaWithCheckInfo(@Query("mobile") String mobile,
                                                  @Query("messageType") String messageType,
                                                  @Query("checkInfo") String checkInfo);

    /**
     * 获取广告列表
     */
    @POST("advertise/getList")
    Observable<BaseJson> getAdvertiseListByType(@Query("type") int type);


    // 判断版本号是否过期（带系统版本）
    @POST("/common/validate_edition")
    Observable<BaseJson> validateEditionWithOs(@Query("number") String number,
                                               @Query("platform") int platform,
                                               @Query("osVersion") String osVersion);
}
