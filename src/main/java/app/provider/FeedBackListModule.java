/*
 * Keeps the FeedbackView2 for FeedBackListViewFactory and passes FeedBackListModel through as
 * WalletModel for FeedBackListFactory.
 */
package app.provider;

import app.contract.WalletModel;
import app.contract.FeedbackView2;

import com.melridor.pos_cat.mvp.model.FeedBackListModel;

/**
 * Holds the screen (FeedbackView2) and binds FeedBackListModel to WalletModel.
 */
public class FeedBackListModule {
    private final FeedbackView2 view;

    public FeedBackListModule(FeedbackView2 view) {
        this.view = view;
    }

    public FeedbackView2 provideView() {
        return view;
    }

    /**
     * Identity return; null in gives null out.
     */
    public WalletModel provideModel(FeedBackListModel model) {
        return model;
    }
}
