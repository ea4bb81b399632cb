// Replaces JDAddressSelector (chihane.jdaddressselector, not served): where a selector gets the items
// of a level (currentDeep from 0) below the item chosen one level up (preId).
package chihane.jdaddressselector;

import java.util.List;

public interface AddressProvider {
    void provideData(int currentDeep, int preId, AddressReceiver<ISelectAble> receiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
