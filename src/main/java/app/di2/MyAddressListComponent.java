/*
 * Declares how a MyAddressListActivity is injected, and a builder that takes an AddressView2 and
 * the parent AppComponent and then builds the component.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MyAddressListActivity;

import app.contract.AddressView2;
import app.component.AppComponent;

public interface MyAddressListComponent {
  void inject(MyAddressListActivity activity);
  
  public static interface Builder {
    MyAddressListComponent build();
    
    Builder view(AddressView2 addressView);
    
    Builder appComponent(AppComponent appComponent);
  }
}
