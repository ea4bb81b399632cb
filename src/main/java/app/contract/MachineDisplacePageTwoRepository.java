package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of MachineDisplacePageTwoFragment (the screen implements it).
 */
public interface MachineDisplacePageTwoRepository extends IView {
    /**
     * No payload: the fragment learns only that the submit worked.
     */
    void onSubmitSuccess();
}
