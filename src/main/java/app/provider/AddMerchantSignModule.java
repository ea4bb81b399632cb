package app.provider;

import app.contract.MachineView;
import app.contract.NoticeDetailModel;
import com.melridor.pos_cat.mvp.model.AddMerchantSignModel;

/**
 * Module of a screen: the view it was made with, and AddMerchantSignModel as its NoticeDetailModel.
 */
public class AddMerchantSignModule {
    /**
     * Fixed at construction; getModule always returns this same instance.
     */
    private final MachineView view;

    public AddMerchantSignModule(MachineView view) {
        this.view = view;
    }

    /**
     * Despite its name, this returns the held view, not a module.
     */
    public MachineView getModule() {
        return view;
    }

    /**
     * The model itself comes back as NoticeDetailModel, with no wrapper or copy.
     */
    public NoticeDetailModel bindModel(AddMerchantSignModel model) {
        return model;
    }
}
