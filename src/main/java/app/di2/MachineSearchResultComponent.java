/*
 * Declares the one method a component uses to fill a MachineSearchResultActivity.
 */
package app.di2;



import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultActivity;

/**
 * Injection contract for MachineSearchResultActivity.
 */
public interface MachineSearchResultComponent {
    void inject(MachineSearchResultActivity target);
}
