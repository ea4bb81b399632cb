/*
 * Retrofit POST endpoints for courses and lessons: course types, courses by type, course and
 * lesson detail, a browse counter, and a learn plan that lessons are saved to or deleted from by
 * lessonId.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollegeApi {

    @POST("course/get_course_detail")
    Observable<BaseJson> getCourseDetail(@Query("courseId") int courseId);

    @POST("course/learn_plan_list")
    Observable<BaseJson> getLearnPlanList(@Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);

    @POST("course/save_learn_plan")
    Observable<BaseJson> saveLearnPlan(@Query("lessonId") int lessonId);

    @POST("course/get_all_types")
    Observable<BaseJson> getAllCourseTypes();

    @POST("course/delete_learn_plan")
    Observable<BaseJson> deleteLearnPlan(@Query("lessonId") int lessonId);


    @POST("course/addBrowseCount")
    Observable<BaseJson> addBrowseCount(@Query("lessonId") int lessonId);

    @POST("/course/get_lesson")
    Observable<BaseJson> getLesson(@Query("lessonId")int lessonId);

    /**
     * typeId is an Integer, so passing null makes Retrofit omit it, while the paging ints are
     * always sent.
     */
    @POST("course/get_course_by_type")
    Observable<BaseJson>getCourseByType(@Query("typeId")Integer typeId,
                                        @Query("pageNum")int pageNum,
                                        @Query("pageSize")int pageSize);


}
