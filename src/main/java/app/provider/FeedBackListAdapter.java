package app.provider;

import app.contract.WalletModel;
import app.contract.FeedbackView2;

import com.melridor.pos_cat.mvp.model.FeedBackListModel;

/**
 * Holds the screen (FeedbackView2) and binds FeedBackListModel to WalletModel.
 */
public class FeedBackListAdapter {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final FeedbackView2 view;

    public FeedBackListAdapter(FeedbackView2 view) {
        this.view = view;
    }

    public FeedbackView2 provideView() {
        return view;
    }

    /**
     * The model itself comes back as WalletModel, with no wrapper or copy.
     */
    public WalletModel provideModel(FeedBackListModel model) {
        return model;
    }
}
