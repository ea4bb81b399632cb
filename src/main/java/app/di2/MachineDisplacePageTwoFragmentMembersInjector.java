/*
 * Declares the one method that injects members into a MachineDisplacePageTwoFragment instance.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.MachineDisplacePageTwoFragment;

/**
 * Injection contract for MachineDisplacePageTwoFragment.
 */
public interface MachineDisplacePageTwoFragmentMembersInjector {
    void inject(MachineDisplacePageTwoFragment target);
}
