/*
 * Binds the five view fields of HFBindMachineChoiceActivity from a root view and clears them again
 * on unbind. The constructor looks up each id and casts it to the field's type; a missing view or
 * a wrong type makes the lookup throw, so the layout must hold all five ids. unbind nulls the
 * fields and the stored activity, and may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HFBindMachineChoiceActivity_ViewBinding implements Unbinder {
    private HFBindMachineChoiceActivity activity;

    @UiThread
    public HFBindMachineChoiceActivity_ViewBinding(HFBindMachineChoiceActivity activity, View view) {
        this.activity = activity;
        activity.etBindMachineChoiceKey = Utils.findRequiredViewAsType(view, R.id.et_hf_bind_machine_choice_key, "field 'etBindMachineChoiceKey'", ClearEditText.class);
        activity.rvBindMachineChoice = Utils.findRequiredViewAsType(view, R.id.rv_hf_bind_machine_choice, "field 'rvBindMachineChoice'", RecyclerView.class);
        activity.srlBindMachineChoice = Utils.findRequiredViewAsType(view, R.id.srl_hf_bind_machine_choice, "field 'srlBindMachineChoice'", SmartRefreshLayout.class);
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        activity.btnMachineSearch = Utils.findRequiredViewAsType(view, R.id.btn_machine_search, "field 'btnMachineSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The stored activity is nulled below, so a second unbind finds null and throws instead of
        // clearing again.
        HFBindMachineChoiceActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.etBindMachineChoiceKey = null;
        activity.rvBindMachineChoice = null;
        activity.srlBindMachineChoice = null;
        activity.toolbarBack = null;
        activity.btnMachineSearch = null;
    }
}
