/*
 * Holds one detail line of a record: product, quantity and serial numbers, kept both as one
 * comma-separated string and as lists. Every String and List getter here returns "" or a new empty
 * list in place of null, so callers can use results directly. getMachineSnsList rebuilds its list
 * from machineSns on each call and overwrites the machineSnsList field.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineDeliverRecyleRecordDetailListBean {

    private String createTime;
    private int id;
    private int machineMoveId;
    private String machineSns;
    private int productId;
    private String productName;
    private int quantity;
    private List<String> snList;
    private String updateTime;

    /**
     * Written only by getMachineSnsList and has no setter, so it always holds the last split of
     * machineSns.
     */
    private List<String> machineSnsList;

    private Object cTagMachineSns;
    private int cTagNum;

    private List<String> cTagSnList;

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getId() {
        return id;
    }

    public int getMachineMoveId() {
        return machineMoveId;
    }

    public String getMachineSns() {
        return machineSns==null?"":machineSns;
    }

    /**
     * Splits on ","; e.g. "A1,B2" gives [A1, B2], "A1,B2," drops the trailing empty part and gives
     * the same, while "" gives a list with one empty string and a null field gives an empty list.
     * Each call returns a new list, so editing one does not change later results.
     */
    public List<String> getMachineSnsList() {
        machineSnsList=new ArrayList<>();
        if (machineSns!=null) for (String temp:machineSns.split(",")) {
            machineSnsList.add(temp);
        }
        return machineSnsList;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName==null?"":productName;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * The empty list made for a null field is not stored, so adding to it leaves the bean
     * unchanged.
     */
    public List<String> getSnList() {
        return snList==null?new ArrayList<>():snList;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    /**
     * Typed Object and returned as stored, so it may be null and needs a type check before
     * casting.
     */
    public Object getcTagMachineSns() {
        return cTagMachineSns;
    }

    public int getcTagNum() {
        return cTagNum;
    }

    public List<String> getcTagSnList() {
        return cTagSnList==null?new ArrayList<>():cTagSnList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineMoveId(int machineMoveId) {
        this.machineMoveId = machineMoveId;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setcTagMachineSns(Object cTagMachineSns) {
        this.cTagMachineSns = cTagMachineSns;
    }

    public void setcTagNum(int cTagNum) {
        this.cTagNum = cTagNum;
    }

    public void setcTagSnList(List<String> cTagSnList) {
        this.cTagSnList = cTagSnList;
    }
}
