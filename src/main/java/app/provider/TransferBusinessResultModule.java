/*
 * Holds the ResultView passed at construction, read back by the package-private getDelegate.
 * bindTransferBusinessResultModel returns the given TransferBusinessResultModel unchanged as a
 * SignModel.
 */
package app.provider;

import app.contract.ResultView;
import app.contract.SignModel;

import com.melridor.pos_cat.mvp.model.TransferBusinessResultModel;

public class TransferBusinessResultModule {

    private ResultView delegate;

    public TransferBusinessResultModule(ResultView resultView) {
        this.delegate = resultView;
    }

    SignModel bindTransferBusinessResultModel(TransferBusinessResultModel model) {
        return model;
    }

    ResultView getDelegate() {
        return delegate;
    }
}
