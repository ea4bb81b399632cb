/*
 * Retrofit POST endpoints for POS rankings and posters: ranking data, a filtered and paged poster
 * list, poster types, and recording a share.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PosterApi {

    /**
     * getPosRank and getPosRankList share this path; getPosRankList sends no type.
     */
    @POST("/data/pos_rank")
    Observable<BaseJson> getPosRank(@Query("type") int type);

    @POST("/data/pos_rank")
    Observable<BaseJson> getPosRankList();

    /**
     * Every filter except typeId is boxed, so null leaves it out of the query, while typeId is
     * always sent.
     */
    @POST("/posters/get_posters_list")
    Observable<BaseJson> getPostersList(@Query("typeId") int typeId,
                                        @Query("productId") Integer productId,
                                        @Query("sortId") Integer sortId,
                                        @Query("keyword") String keyword,
                                        @Query("pageNum") Integer pageNum,
                                        @Query("pageSize") Integer pageSize);

    @POST("posters/get_posters_type")
    Observable<BaseJson> getPostersTypes();

    @POST("posters/add_share")
    Observable<BaseJson> addShare(@Query("posterId") int posterId);
}
