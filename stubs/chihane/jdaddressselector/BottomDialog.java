// Replaces JDAddressSelector (chihane.jdaddressselector, not served): the dialog at the bottom of
// the screen that holds an AddressSelector. Only the members the app calls.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
    }

    public void init(Context context, AddressSelector selector) {
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
