/*
 * A one-method interface: callers pass the activity instance and the implementation fills it.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;

/**
 * Injection entry point for ExchangeRecordActivity; implementations set its fields.
 */
public interface ExchangeRecordComponent {
  void inject(ExchangeRecordActivity activity);
}
