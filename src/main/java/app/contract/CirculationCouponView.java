/*
 * View contract for a paged coupon list. It receives the coupons or an empty state, the page
 * position, an amount with a rate, a count, the selected ids and a status, and it can be told to
 * refresh.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;

import java.util.List;

public interface CirculationCouponView extends IView {

    void showCouponList(List<MyCouponBean> myCirculationCouponBeans);

    void showEmpty();

    void showPage(int currentPage, int totalPages);

    void showAmount(int amount, double rate);

    void showCount(int count);

    void showSelectedIds(List<Integer> list);

    void showStatus(int status);

    void refreshCoupons();
}
