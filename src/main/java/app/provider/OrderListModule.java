package app.provider;

import app.contract.ReportView;

/**
 * Holds the order list screen as its ReportView (OrderListComponent2).
 */
public class OrderListModule {

    private final ReportView view;

    public OrderListModule(ReportView view) {
        this.view = view;
    }

    /**
     * Gives back the constructor's view unchanged; null is not checked here.
     */
    public ReportView getView() {
        return view;
    }
}
