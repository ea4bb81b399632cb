package app.provider;

import app.contract.CouponView;

/**
 * Holds the coupon list screen as its CouponView (DaggerMyCouponListComponent).
 */
public class MyCouponListModule {

    private final CouponView view;

    public MyCouponListModule(CouponView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged, null included; nothing here checks it.
     */
    public CouponView getView() {
        return view;
    }
}
