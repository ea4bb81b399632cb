/*
 * Models the partake business detail record that PartakeBusinessDetailPresenter decodes from
 * BaseJson data, with a nested list of IncomesBean rows. Every String getter, here and in
 * IncomesBean, turns null into "", and getIncomes turns null into a new empty ArrayList, so
 * readers need no null checks. Setters store exactly what they receive, including null; the
 * substitution happens only on read.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PartakeBusinessDetailBean {

    private double activeMoney;
    private int activePoint;
    private String createTime;
    private String detailUrl;
    private int id;
    private String name;
    private String sign;
    private int sort;
    private int status;
    private String updateTime;
    /**
     * Left null when the payload has no incomes; read it through getIncomes to get the empty-list
     * fallback.
     */
    private List<IncomesBean> incomes;

    public double getActiveMoney() {
        return activeMoney;
    }

    public void setActiveMoney(double activeMoney) {
        this.activeMoney = activeMoney;
    }

    public int getActivePoint() {
        return activePoint;
    }

    public void setActivePoint(int activePoint) {
        this.activePoint = activePoint;
    }

    public String getCreateTime() {
        // Because null reads as "", a caller cannot tell a missing createTime from an empty one;
        // the other String getters follow the same rule.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetailUrl() {
        return detailUrl == null ? "" : detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<IncomesBean> getIncomes() {
        // When incomes is null, each call builds a separate list that is never stored, so anything
        // added to it is lost; use setIncomes to keep a list.
        return incomes == null ? new ArrayList<>() : incomes;
    }

    public void setIncomes(List<IncomesBean> incomes) {
        this.incomes = incomes;
    }

    /**
     * One row of the incomes list. Its numeric fields stay at Java's default 0 unless set, and its
     * String getters map null to "" like the outer class.
     */
    public static class IncomesBean {

        private double benefitRatio;
        private String createTime;
        private int id;
        private int incomeGradeId;
        private int productId;
        private String updateTime;

        public double getBenefitRatio() {
            return benefitRatio;
        }

        public void setBenefitRatio(double benefitRatio) {
            this.benefitRatio = benefitRatio;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIncomeGradeId() {
            return incomeGradeId;
        }

        public void setIncomeGradeId(int incomeGradeId) {
            this.incomeGradeId = incomeGradeId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
