/*
 * Declares one method, inject, that takes the WorkAreaActivity to fill.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.WorkAreaActivity;

/**
 * Injection contract for WorkAreaActivity.
 */
public interface WorkAreaActivityMembersInjector {
    void inject(WorkAreaActivity target);
}
