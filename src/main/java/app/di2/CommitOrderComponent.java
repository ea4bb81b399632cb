/*
 * Declares the injection entry point for CommitOrderActivity and the builder, which must receive
 * an OrderView and the app component before build().
 */
package app.di2;

import app.contract.OrderView;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderActivity;
import app.component.AppComponent;

public interface CommitOrderComponent {
  void inject(CommitOrderActivity activity);

  /**
   * Builder contract for this component: callers set an OrderView module and the app component,
   * then call build().
   */
  interface Builder {
    Builder module(OrderView module);

    Builder appComponent(AppComponent component);

    CommitOrderComponent build();
  }
}
