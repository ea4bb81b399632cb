/*
 * Declares the one method that injects members into a HomeIconSortActivity.
 */
package app.di2;



import com.melridor.pos_cat.mvp.ui.activity.HomeIconSortActivity;

/**
 * Injection contract for HomeIconSortActivity.
 */
public interface HomeIconSortActivityMembersInjector {
    void inject(HomeIconSortActivity target);
}
