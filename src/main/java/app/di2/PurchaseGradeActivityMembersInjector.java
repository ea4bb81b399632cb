/*
 * Declares one method, inject, receiving the PurchaseGradeActivity whose members get filled.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.PurchaseGradeActivity;

/**
 * Injection contract for PurchaseGradeActivity.
 */
public interface PurchaseGradeActivityMembersInjector {
    void inject(PurchaseGradeActivity target);
}
