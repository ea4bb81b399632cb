/*
 * View contract for a paged coupon screen. It receives the coupons or an empty state, the current
 * and total page, a status, a count and a list of PartakeBusinessBean items.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import java.util.List;

public interface CouponView extends IView {

    void showCouponList(List<MyCouponBean> myCouponBeans);

    void showEmpty();

    void showPage(int currentPage, int totalPages);

    void showStatus(int status);

    void showCount(int count);

    void showBusinessList(List<PartakeBusinessBean> partakeBusinessBeans);
}
