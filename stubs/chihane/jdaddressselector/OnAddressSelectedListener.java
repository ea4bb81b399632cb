// Replaces JDAddressSelector (chihane.jdaddressselector, not served): told the chosen item of each level.
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface OnAddressSelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
