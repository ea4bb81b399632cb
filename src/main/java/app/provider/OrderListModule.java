/*
 * Keeps one ReportView, set once in the constructor, and returns it unchanged.
 */
package app.provider;

import app.contract.ReportView;

/**
 * Holds the order list screen as its ReportView (DaggerOrderListComponent).
 */
public class OrderListModule {

    private final ReportView view;

    public OrderListModule(ReportView view) {
        this.view = view;
    }

    public ReportView getView() {
        return view;
    }
}
