/*
 * Holds the MyPartnerContractRouter passed to its constructor, returned by getDelegate, while the
 * package-private bindMyPartnerModel returns the given MyPartnerModel unchanged as a
 * MyPartnerContract.
 */
package app.provider;

import app.contract.MyPartnerContract;
import app.contract.MyPartnerContractRouter;

import com.melridor.pos_cat.mvp.model.MyPartnerModel;

public class MyPartnerModule {

    private MyPartnerContractRouter delegate;

    public MyPartnerModule(MyPartnerContractRouter myPartnerFragment) {
        this.delegate = myPartnerFragment;
    }

    MyPartnerContract bindMyPartnerModel(MyPartnerModel model) {
        return model;
    }

    public MyPartnerContractRouter getDelegate() {
        return delegate;
    }
}
