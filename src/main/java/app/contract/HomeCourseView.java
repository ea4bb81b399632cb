/*
 * View contract for a screen fed four separate lists: course types, two banner lists and courses.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.CourseListBean;
import com.melridor.pos_cat.mvp.model.entity.CourseTypeListBean;

import java.util.List;

/**
 * 首页课程数据视图接口
 */
public interface HomeCourseView extends IView {
    void showCourseTypes(List<CourseTypeListBean> list);
    /**
     * Footer banners and home banners share BannerBean but arrive through separate callbacks, so
     * each list is updated on its own.
     */
    void showFooterBanners(List<BannerBean> list);
    void showHomeBanners(List<BannerBean> list);
    void showCourses(List<CourseListBean> list);
}
