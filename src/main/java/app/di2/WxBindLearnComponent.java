/*
 * Contract that lets callers inject a WxBindLearnActivity, with a nested builder interface whose
 * two setters take the error-page view and the parent app component.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.WxBindLearnActivity;

import app.contract.ErrorPageView;
import app.component.AppComponent;

/**
 * Injection contract for WxBindLearnActivity, built from an ErrorPageView and a parent component.
 */
public interface WxBindLearnComponent {
  void inject(WxBindLearnActivity activity);
  
  /**
   * Both setters return the Builder for chaining; build() yields the component.
   */
  public static interface Builder {
    WxBindLearnComponent build();
    
    Builder errorPageView(ErrorPageView errorPageView);
    
    Builder appComponent(AppComponent appComponent);
  }
}
