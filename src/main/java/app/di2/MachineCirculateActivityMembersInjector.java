package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MachineCirculateActivity;

/**
 * Injection contract for MachineCirculateActivity; DaggerMachineCirculateComponent builds it.
 */
public interface MachineCirculateActivityMembersInjector {
    /**
     * Implementations fill the activity's injected members; this interface fixes only the
     * signature.
     */
    void inject(MachineCirculateActivity activity);
}
