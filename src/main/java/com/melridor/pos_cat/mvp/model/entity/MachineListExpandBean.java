/*
 * Holds a list of amounts, a count and a move flag. getAmounts returns a new empty list when none
 * was set and does not store it, so adding to that list leaves the bean unchanged.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineListExpandBean {
    private List<Double> amounts;

    /**
     * Stored as given; it is not derived from amounts.size().
     */
    private int count;

    private int moveProductFlag;

    public List<Double> getAmounts() {
        return amounts==null?new ArrayList<>():amounts;
    }

    public int getCount() {
        return count;
    }

    public int getMoveProductFlag() {
        return moveProductFlag;
    }

    public void setAmounts(List<Double> amounts) {
        this.amounts = amounts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMoveProductFlag(int moveProductFlag) {
        this.moveProductFlag = moveProductFlag;
    }
}
