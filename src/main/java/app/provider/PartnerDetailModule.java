/*
 * Keeps the PartnerChartView given at construction, which PartnerDetailViewFactory reads through
 * getDelegate. bindPartnerDetailModel returns the PartnerDetailModel unchanged as a
 * TransactionModel for PartnerDetailFactory.
 */
package app.provider;

import app.contract.PartnerChartView;
import app.contract.TransactionModel;

import com.melridor.pos_cat.mvp.model.PartnerDetailModel;

public class PartnerDetailModule {

    private PartnerChartView delegate;

    public PartnerDetailModule(PartnerChartView partnerChartView) {
        this.delegate = partnerChartView;
    }

    TransactionModel bindPartnerDetailModel(PartnerDetailModel model) {
        return model;
    }

    public PartnerChartView getDelegate() {
        return delegate;
    }
}
