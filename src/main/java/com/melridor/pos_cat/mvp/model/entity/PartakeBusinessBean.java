/*
 * Describes one product entry, with its money and point amounts, several int entry flags, display
 * text and a selection flag, as a serializable bean. String getters and getIncomes replace null
 * with an empty value. The two Integer getters pass null through unchanged. The isSelect flag is
 * held on the instance, so the same object can carry a selection state alongside the data it was
 * filled with. Nothing here computes or cross-checks the values; every setter stores its argument
 * as given.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes all non-transient fields, including the incomes list, so the objects
 * held in that list must themselves be serializable or writing the bean throws
 * NotSerializableException.
 */
public class PartakeBusinessBean implements Serializable{
    private double activeMoney;
    private double activePoint;
    private int addMerchantEnter;
    private String createTime;
    private String detailUrl;
    private int id;
    /**
     * The element type is unconstrained, so readers must cast each element themselves.
     */
    private List<?> incomes;
    /**
     * A boxed Integer, so it can stay null when no value was supplied; unboxing the getter's
     * result into an int while it is null throws NullPointerException.
     */
    private Integer isAdminPointExchangeEnter;
    private int machineMoveProductEnter;
    private int pointExchangeEnter;
    private String productIcon;
    private int productId;
    private String productName;
    private String productSign;
    /**
     * The getter is isSelect() and the setter is setSelect(boolean), so bean tools that derive
     * property names from accessors see this as the property "select".
     */
    private boolean isSelect;
    private int shopTicketEnter;
    /**
     * Boxed like isAdminPointExchangeEnter, so null means no sort value, and comparing or unboxing
     * it needs a null check first.
     */
    private Integer sort;
    private int status;
    private String title;
    private String updateTime;

    public double getActiveMoney() {
        return activeMoney;
    }

    public double getActivePoint() {
        return activePoint;
    }

    public int getAddMerchantEnter() {
        return addMerchantEnter;
    }

    public String getCreateTime() {
        return createTime == null?"":createTime;
    }

    public String getDetailUrl() {
        return detailUrl == null?"":detailUrl;
    }

    public int getId() {
        return productId;
    }

    /**
     * When incomes is null, each call returns a new empty ArrayList. Adding to that list does not
     * store anything in the bean; use setIncomes to attach a list.
     */
    public List<?> getIncomes() {
        return incomes == null? new ArrayList<>():incomes;
    }

    public Integer getIsAdminPointExchangeEnter() {
        return isAdminPointExchangeEnter;
    }

    public int getMachineMoveProductEnter() {
        return machineMoveProductEnter;
    }

    public int getPointExchangeEnter() {
        return pointExchangeEnter;
    }

    public String getProductIcon() {
        return productIcon == null?"":productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null?"":productName;
    }

    public String getProductSign() {
        return productSign == null?"":productSign;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getShopTicketEnter() {
        return shopTicketEnter;
    }

    public Integer getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title == null?"":title;
    }

    public String getUpdateTime() {
        return updateTime == null?"":updateTime;
    }

    public void setActiveMoney(double activeMoney) {
        this.activeMoney = activeMoney;
    }

    public void setActivePoint(double activePoint) {
        this.activePoint = activePoint;
    }

    public void setAddMerchantEnter(int addMerchantEnter) {
        this.addMerchantEnter = addMerchantEnter;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomes(List<?> incomes) {
        this.incomes = incomes;
    }

    public void setIsAdminPointExchangeEnter(Integer isAdminPointExchangeEnter) {
        this.isAdminPointExchangeEnter = isAdminPointExchangeEnter;
    }

    public void setMachineMoveProductEnter(int machineMoveProductEnter) {
        this.machineMoveProductEnter = machineMoveProductEnter;
    }

    public void setPointExchangeEnter(int pointExchangeEnter) {
        this.pointExchangeEnter = pointExchangeEnter;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSign(String productSign) {
        this.productSign = productSign;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopTicketEnter(int shopTicketEnter) {
        this.shopTicketEnter = shopTicketEnter;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
