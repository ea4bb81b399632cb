package event;

import com.melridor.pos_cat.mvp.model.entity.MachineBean;

import java.util.HashMap;
import java.util.List;

/**
 * The machines picked on MyMachineActivity in replenish mode, posted under "tag_machine_replenish"
 * to MachineSelectReplenishActivity: the picked list, the same list by product id, the move info
 * and the count.
 */
public class ReplenishSelection {
    private List<MachineBean> chartList;
    /**
     * Keyed by product id and meant to hold the same machines as chartList; the setters do not
     * keep the two in step.
     */
    private HashMap<Integer, List<MachineBean>> chartListMap;
    private String moveInfo;
    /**
     * Set on its own, not derived from the size of chartList.
     */
    private int quantity;

    public List<MachineBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<MachineBean> chartList) {
        this.chartList = chartList;
    }

    public HashMap<Integer, List<MachineBean>> getChartListMap() {
        return chartListMap;
    }

    public void setChartListMap(HashMap<Integer, List<MachineBean>> chartListMap) {
        this.chartListMap = chartListMap;
    }

    public String getMoveInfo() {
        return moveInfo;
    }

    public void setMoveInfo(String moveInfo) {
        this.moveInfo = moveInfo;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
