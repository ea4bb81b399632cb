/*
 * Declares the single method a component uses to fill a MachineSearchResultSingleActivity.
 */
package app.di2;



import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultSingleActivity;

/**
 * Injection contract for MachineSearchResultSingleActivity.
 */
public interface MachineSearchResultSingleActivityMembersInjector {
    void inject(MachineSearchResultSingleActivity target);
}
