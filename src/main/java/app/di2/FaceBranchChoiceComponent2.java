package app.di2;

import app.component.AppComponent;
import app.contract.BranchView;

import com.melridor.pos_cat.mvp.ui.activity.FaceBranchChoiceActivity;

/**
 * Component contract of FaceBranchChoiceActivity; the view is passed to activityModule().
 */
public interface FaceBranchChoiceComponent2 {
    void inject(FaceBranchChoiceActivity activity);

    interface Builder {
        /**
         * Takes a BranchView; the parameter name module does not mean a separate module object.
         */
        Builder activityModule(BranchView module);

        Builder appComponent(AppComponent appComponent);

        FaceBranchChoiceComponent2 build();
    }
}
