/*
 * Keeps the FeedbackView given at construction for provideView. provideModel returns the passed
 * FeedBackModel itself under the ReceiptModel type, with no wrapping or null check.
 */
package app.provider;

import app.contract.ReceiptModel;
import app.contract.FeedbackView;

import com.melridor.pos_cat.mvp.model.FeedBackModel;

/**
 * Holds the screen (FeedbackView) and binds FeedBackModel to ReceiptModel.
 */
public class FeedBackModule {
    private final FeedbackView view;

    public FeedBackModule(FeedbackView view) {
        this.view = view;
    }

    public FeedbackView provideView() {
        return view;
    }

    public ReceiptModel provideModel(FeedBackModel model) {
        return model;
    }
}
