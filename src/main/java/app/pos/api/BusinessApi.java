/*
 * Retrofit POST endpoints for merchant binding: bindMerchant sends the same productId, mobile and
 * realname keys as sendBindingCode, plus a code value, and both return an Observable of BaseJson.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BusinessApi {

    @POST("/merchant/bindingMerchant")
    Observable<BaseJson>bindMerchant(@Query("productId")int productId,
                                     @Query("mobile")String mobile,
                                     @Query("realname")String realname,
                                     @Query("code")String code);

    @POST("/merchant/send_binding_code")
    Observable<BaseJson> sendBindingCode(@Query("mobile") String mobile,
                                         @Query("productId") int productId,
                                         @Query("realname")String realname);
}
