/*
 * Keeps the StrategyDetailView given to its constructor for retrieval through getDelegate. The
 * package-private bindStrategyDetailModel returns the StrategyDetailModel it receives unchanged,
 * typed as NoticeModel2.
 */
package app.provider;

import app.contract.NoticeModel2;
import app.contract.StrategyDetailView;

import com.melridor.pos_cat.mvp.model.StrategyDetailModel;

public class StrategyDetailModule {

    private StrategyDetailView delegate;

    public StrategyDetailModule(StrategyDetailView detailView) {
        this.delegate = detailView;
    }

    NoticeModel2 bindStrategyDetailModel(StrategyDetailModel model) {
        return model;
    }

    public StrategyDetailView getDelegate() {
        return delegate;
    }
}
