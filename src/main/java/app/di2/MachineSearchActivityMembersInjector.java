package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MachineSearchActivity;

/**
 * Injection contract for MachineSearchActivity; MachineSearchComponentImpl builds it.
 */
public interface MachineSearchActivityMembersInjector {
    /**
     * Implementations fill injected members of the given activity; this fixes the signature only.
     */
    void inject(MachineSearchActivity activity);
}
