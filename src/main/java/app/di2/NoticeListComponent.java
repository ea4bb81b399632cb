/*
 * Declares the single injection entry point for NoticeListActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.NoticeListActivity;

public interface NoticeListComponent {
    void inject(NoticeListActivity activity);
}
