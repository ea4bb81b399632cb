/*
 * Keeps an ExchangeRecordView and exposes ExchangeRecordPageModel as TransactionModel2. Both
 * methods are package-private, so only classes in app.provider, such as
 * ExchangeRecordPageViewFactory, can call them.
 */
package app.provider;

import app.contract.ExchangeRecordView;
import app.contract.TransactionModel2;

import com.melridor.pos_cat.mvp.model.ExchangeRecordPageModel;

/**
 * Holds an exchange record page as its ExchangeRecordView and binds ExchangeRecordPageModel to
 * TransactionModel2 (ExchangeRecordPageFactory, ExchangeRecordPageViewFactory).
 */
public class ExchangeRecordPageModule {

    private final ExchangeRecordView view;

    public ExchangeRecordPageModule(ExchangeRecordView view) {
        this.view = view;
    }

    /**
     * Identity upcast; the same model instance is returned.
     */
    TransactionModel2 adapt(ExchangeRecordPageModel model) {
        return model;
    }

    /**
     * Returns the stored view, the constructor argument, unchanged.
     */
    ExchangeRecordView getModule() {
        return view;
    }
}
