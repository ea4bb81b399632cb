/*
 * Connects ProductSelectListActivity to its layout. The constructor looks up rv_product_list in
 * the source view and stores it in the activity's field. unbind clears that field again, and it
 * can run only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class ProductSelectListActivity_ViewBinding implements Unbinder {
    private ProductSelectListActivity target;

    @UiThread
    public ProductSelectListActivity_ViewBinding(ProductSelectListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
        // a layout change shows up at bind time.
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSelectListActivity target = this.target;
        if (target == null) {
            // A second unbind call ends here, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field is released, so any later unbind call fails at the
        // check above.
        this.target = null;

        target.rvProductList = null;
    }
}
