/*
 * Holds the ChoiceView given at construction and exposes it via getDelegate, while
 * bindBindMachineChoiceModel returns the given model unchanged as its SearchModel2 type.
 */
package app.provider;

import app.contract.ChoiceView;
import app.contract.SearchModel2;

import com.melridor.pos_cat.mvp.model.BindMachineChoiceModel;

public class BindMachineChoiceModule {

    private ChoiceView delegate;

    public BindMachineChoiceModule(ChoiceView testChoiceFragment) {
        this.delegate = testChoiceFragment;
    }

    SearchModel2 bindBindMachineChoiceModel(BindMachineChoiceModel model) {
        return model;
    }

    public ChoiceView getDelegate() {
        return delegate;
    }
}
