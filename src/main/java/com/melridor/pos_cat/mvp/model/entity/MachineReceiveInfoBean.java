/*
 * Holds a receipt record: creation time, a name and key, a quantity, an income grade id, a list of
 * machine lines and a list of use-type entries. The two nested static classes model the list
 * entries, and MachineInfoListBean keeps serial numbers both as a comma-separated string and as a
 * list built from it on demand. The String and List getters in all three classes replace null with
 * "" or a new empty list, while the Integer getters return null when the value is missing. Nothing
 * is checked or computed beyond these fallbacks.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineReceiveInfoBean {

    private String createTime;
    private Integer incomeGradeId;
    private List<MachineInfoListBean> machineInfoList;
    private Integer quantity;
    private String realname;
    private String referKey;
    private List<UseTypeSelListBean> useTypeSelList;

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    /**
     * Boxed Integer that may be null; unboxing it into an int then throws NullPointerException.
     */
    public Integer getIncomeGradeId() {
        return incomeGradeId;
    }

    public List<MachineInfoListBean> getMachineInfoList() {
        // The empty list made for a null field is not stored, so adding to it leaves the field
        // null.
        return machineInfoList==null?new ArrayList<>():machineInfoList;
    }

    /**
     * Stored as given; it is not checked against the size of machineInfoList.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public String getRealname() {
        return realname==null?"":realname;
    }

    public String getReferKey() {
        return referKey==null?"":referKey;
    }

    public List<UseTypeSelListBean> getUseTypeSelList() {
        return useTypeSelList==null?new ArrayList<>():useTypeSelList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIncomeGradeId(Integer incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }

    public void setMachineInfoList(List<MachineInfoListBean> machineInfoList) {
        this.machineInfoList = machineInfoList;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setUseTypeSelList(List<UseTypeSelListBean> useTypeSelList) {
        this.useTypeSelList = useTypeSelList;
    }

    /**
     * Holds one entry of machineInfoList; its String getters fall back to "", and its Integer
     * getters return null when unset.
     */
    public static class MachineInfoListBean {

        private String createTime;
        private Integer id;
        private Integer machineMoveId;
        private String machineSns;
        /**
         * Has no setter and is overwritten by each getMachineSnsList call.
         */
        private List<String> machineSnsList;
        private Integer productId;
        private String productName;
        private Integer quantity;
        private String updateTime;

        private String cTagMachineSns;
        private Integer cTagNum;

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMachineMoveId() {
            return machineMoveId;
        }

        public String getMachineSns() {
            return machineSns==null?"":machineSns;
        }

        /**
         * Splits on ","; e.g. "S1,S2" gives [S1, S2], a trailing comma adds no empty element, and
         * "" gives a list with one empty string. Each call builds a new list.
         */
        public List<String> getMachineSnsList() {
            machineSnsList=new ArrayList<>();
            // A null field gives an empty list.
            if (machineSns!=null) for (String temp:machineSns.split(",")) {
                machineSnsList.add(temp);
            }
            return machineSnsList;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName==null?"":productName;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getUpdateTime() {
            return updateTime==null?"":updateTime;
        }

        /**
         * Here cTagMachineSns is a String and null maps to "", unlike the Object-typed field of
         * the same name in the detail list bean.
         */
        public String getcTagMachineSns() {
            return cTagMachineSns==null?"":cTagMachineSns;
        }

        public Integer getcTagNum() {
            return cTagNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMachineMoveId(Integer machineMoveId) {
            this.machineMoveId = machineMoveId;
        }

        public void setMachineSns(String machineSns) {
            this.machineSns = machineSns;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setcTagMachineSns(String cTagMachineSns) {
            this.cTagMachineSns = cTagMachineSns;
        }

        public void setcTagNum(Integer cTagNum) {
            this.cTagNum = cTagNum;
        }
    }

    /**
     * Holds one entry of useTypeSelList; selectFlag and useGradeType are boxed and may be null, so
     * check them or compare with equals before unboxing.
     */
    public static class UseTypeSelListBean {

        private Integer selectFlag;
        private String typeContent;
        private String typeName;
        private Integer useGradeType;

        /**
         * Returns null when unset.
         */
        public Integer getSelectFlag() {
            return selectFlag;
        }

        public String getTypeContent() {
            return typeContent==null?"":typeContent;
        }

        public String getTypeName() {
            return typeName==null?"":typeName;
        }

        public Integer getUseGradeType() {
            return useGradeType;
        }

        public void setSelectFlag(Integer selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setTypeContent(String typeContent) {
            this.typeContent = typeContent;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUseGradeType(Integer useGradeType) {
            this.useGradeType = useGradeType;
        }
    }
}
