package app.provider;

import app.contract.DataTitleView2;

/**
 * Holds the exchange record screen as its DataTitleView2 (DaggerExchangeRecordComponent).
 */
public class ExchangeRecordModule {

    /**
     * Fixed at construction; getView always returns this same instance, null included.
     */
    private final DataTitleView2 view;

    public ExchangeRecordModule(DataTitleView2 view) {
        this.view = view;
    }

    public DataTitleView2 getView() {
        return view;
    }
}
