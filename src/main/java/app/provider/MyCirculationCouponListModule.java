/*
 * Keeps the CirculationCouponView given at construction and returns that same reference from
 * getView(). It has no other state and no model binding.
 */
package app.provider;

import app.contract.CirculationCouponView;

/**
 * Module of the circulation coupon list: holds the screen as its CirculationCouponView
 * (MyCirculationCouponListComponentImpl.Builder.couponModule).
 */
public class MyCirculationCouponListModule {

    private final CirculationCouponView view;

    public MyCirculationCouponListModule(CirculationCouponView view) {
        this.view = view;
    }

    public CirculationCouponView getView() {
        return view;
    }
}
