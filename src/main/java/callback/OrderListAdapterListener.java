package callback;

import com.melridor.pos_cat.mvp.ui.adapter.OrderListAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.OrderListPageFragment;

/**
 * The order list adapter's listener for one order list page.
 */
public class OrderListAdapterListener implements OrderListAdapter.OrderListListener {

    /**
     * The page this listener serves, fixed at construction.
     */
    private final OrderListPageFragment fragment;

    public OrderListAdapterListener(OrderListPageFragment fragment) {
        this.fragment = fragment;
    }
}
