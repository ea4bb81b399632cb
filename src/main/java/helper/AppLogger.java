package helper;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melridor.pos_cat.mvp.model.entity.MerchantDetailMachineSnBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens grouped machine numbers for a multi-item list: each group (a title row, item type 0)
 * followed by its machines (content rows, item type 1).
 */
public final class AppLogger {

    private AppLogger() {
    }

    /**
     * Never returns null. Null groups give an empty list, and a group whose machines are null
     * still appears as a title row with no content rows. Group order is kept.
     */
    public static List<MultiItemEntity> toMultiItemList(List<MerchantDetailMachineSnBean> groups) {
        List<MultiItemEntity> out = new ArrayList<>();
        if (groups == null) {
            return out;
        }
        for (MerchantDetailMachineSnBean group : groups) {
            out.add(group);
            if (group.getMachines() != null) {
                out.addAll(group.getMachines());
            }
        }
        return out;
    }
}
