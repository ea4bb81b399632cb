/*
 * Retrofit POST endpoints for institution data: the first-level institution, change-relation
 * records (create, list and detail, each keyed by an int type), applications and their audit
 * submission, and keyword searches for partners and merchants under an institution. Every path
 * here starts with "/", so each one resolves from the host root rather than the base URL's path.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrganizationApi {
    /**
     * 获取一级机构
     */
    @POST("/institution/get_firstins")
    Observable<BaseJson> getFirstInstitution();


    /**
     * 创建变更关系记录
     */
    @POST("/changeRelation/create")
    Observable<BaseJson> createChangeRelation(@Query("type") int type,
                                              @Query("changeId") int changeId,
                                              @Query("newPartnerId") int newPartnerId,
                                              @Query("applyImage") String applyImage);


    /**
     * 获取变更关系记录列表
     */
    @POST("/changeRelation/getList")
    Observable<BaseJson> getChangeRelationList(@Query("type") int type,
                                               @Query("keyword") String keyword,
                                               @Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize);

    /**
     * 获取变更关系记录详情
     */
    @POST("/changeRelation/getDetail")
    Observable<BaseJson>getChangeRelationDetail(@Query("type") int type,
                                                @Query("changeRelationId") int changeRelationId);


    /**
     * 获取申请详情
     *
     * @param applyId 申请id
     */
    @POST("/apply/get_by_applyId")
    Observable<BaseJson> getApplyById(@Query("applyId") int applyId);


    /**
     * 提交审核
     *
     * @param applyId  申请id
     * @param imageUrl 图片地址
     */
    @POST("/apply/submit_audit")
    Observable<BaseJson> submitAudit(@Query("applyId") int applyId,
                                     @Query("imgUrl") String imageUrl);


    /**
     * 查询机构下的推广员
     */
    @POST("/partner/getListByInstitution")
    Observable<BaseJson> getPartnersByInstitution(@Query("keyword") String keyword);

    /**
     * 查询机构下的商户
     */
    @POST("/merchant/getListByInstitution")
    Observable<BaseJson> getMerchantsByInstitution(@Query("keyword") String keyword);

}
