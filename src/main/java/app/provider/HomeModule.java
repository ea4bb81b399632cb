/*
 * Keeps the HomeView2 supplied at construction for getDelegate, and bindHomeModel returns the
 * given HomeModel unchanged, exposed as a HomeModel2.
 */
package app.provider;

import app.contract.HomeModel2;
import app.contract.HomeView2;

import com.melridor.pos_cat.mvp.model.HomeModel;

public class HomeModule {

    private HomeView2 delegate;

    public HomeModule(HomeView2 homeFragment) {
        this.delegate = homeFragment;
    }

    public HomeModel2 bindHomeModel(HomeModel model) {
        return model;
    }

    public HomeView2 getDelegate() {
        return delegate;
    }
}
