/*
 * Holds the PartnerView passed at construction for getDelegate, and bindPersonSearchModel returns
 * the PersonSearchModel it receives, unchanged, as a CodeNameModel for PersonSearchFactory.
 */
package app.provider;

import app.contract.CodeNameModel;
import app.contract.PartnerView;

import com.melridor.pos_cat.mvp.model.PersonSearchModel;

public class PersonSearchModule {

    private PartnerView delegate;

    public PersonSearchModule(PartnerView blankView) {
        this.delegate = blankView;
    }

    CodeNameModel bindPersonSearchModel(PersonSearchModel model) {
        return model;
    }

    public PartnerView getDelegate() {
        return delegate;
    }
}
