/*
 * Declares one method a component uses to fill a MachineTransactionActivity.
 */
package app.di2;



import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;

/**
 * Injection contract for MachineTransactionActivity.
 */
public interface MachineTransactionActivityMembersInjector {
    void inject(MachineTransactionActivity target);
}
