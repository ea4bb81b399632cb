/*
 * Mutable data holder made of integer counters, a list of strings and a list of nested SelListBean
 * entries, each reached through a plain getter and setter. Nothing in the class computes or checks
 * these values; it only stores what is set. The two lists behave differently when absent:
 * getGradeNumList substitutes an empty list for null, while getSelList returns the field as it is.
 * Callers that iterate over selList must therefore handle null themselves.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class GradeBean {
    /**
     * Each int counter reads 0 until its setter is called, because Java zero-initializes int
     * fields. A 0 here cannot be told apart from a counter that was never set.
     */
    private int balanceNum;
    private List<String> gradeNumList;
    private int highNotNum;
    private int highUseNum;
    private int lowerNotNum;
    private int lowerUseNum;
    private List<SelListBean> selList;
    private int showMoveCTag;
    private int xinTeamNewNum;
    private int xinTeamNewSurNum;
    private int cTagNum;

    public int getBalanceNum() {
        return balanceNum;
    }

    public List<String> getGradeNumList() {
        // While the field is null, each call returns a fresh empty ArrayList. Items added to that
        // list are not stored, so call setGradeNumList to keep them.
        return gradeNumList == null ? new ArrayList<>() : gradeNumList;
    }

    public int getHighNotNum() {
        return highNotNum;
    }

    public int getHighUseNum() {
        return highUseNum;
    }

    public int getLowerNotNum() {
        return lowerNotNum;
    }

    public int getLowerUseNum() {
        return lowerUseNum;
    }

    /**
     * There is no null fallback here: the getter returns null when no list was set.
     */
    public List<SelListBean> getSelList() {
        return selList;
    }

    public int getShowMoveCTag() {
        return showMoveCTag;
    }

    public int getXinTeamNewNum() {
        return xinTeamNewNum;
    }

    public int getXinTeamNewSurNum() {
        return xinTeamNewSurNum;
    }

    public int getcTagNum() {
        return cTagNum;
    }

    public void setBalanceNum(int balanceNum) {
        this.balanceNum = balanceNum;
    }

    public void setGradeNumList(List<String> gradeNumList) {
        this.gradeNumList = gradeNumList;
    }

    public void setHighNotNum(int highNotNum) {
        this.highNotNum = highNotNum;
    }

    public void setHighUseNum(int highUseNum) {
        this.highUseNum = highUseNum;
    }

    public void setLowerNotNum(int lowerNotNum) {
        this.lowerNotNum = lowerNotNum;
    }

    public void setLowerUseNum(int lowerUseNum) {
        this.lowerUseNum = lowerUseNum;
    }

    public void setSelList(List<SelListBean> selList) {
        this.selList = selList;
    }

    public void setShowMoveCTag(int showMoveCTag) {
        this.showMoveCTag = showMoveCTag;
    }

    public void setXinTeamNewNum(int xinTeamNewNum) {
        this.xinTeamNewNum = xinTeamNewNum;
    }

    public void setXinTeamNewSurNum(int xinTeamNewSurNum) {
        this.xinTeamNewSurNum = xinTeamNewSurNum;
    }

    public void setcTagNum(int cTagNum) {
        this.cTagNum = cTagNum;
    }


    /**
     * One entry of selList, made of three String fields that read back as an empty string when
     * null, several int fields and a boolean selection flag.
     */
    public static class SelListBean {

        private int gradeId;
        private String gradeMemo;
        private String gradeNotSelContent;
        private String gradeSelContent;
        private int incomeGradeNumV5;
        private int incomeGradeNumV7;
        private int isShow;
        /**
         * This flag defaults to false until setSelect is called. It is exposed as isSelect() and
         * setSelect() rather than as a get/set pair.
         */
        private boolean isSelect;
        private int useNum;

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeMemo() {
            // A null memo comes back as an empty string, and the two content getters below follow
            // the same rule.
            return gradeMemo == null ? "" : gradeMemo;
        }

        public String getGradeNotSelContent() {
            return gradeNotSelContent == null ? "" : gradeNotSelContent;
        }

        public String getGradeSelContent() {
            return gradeSelContent == null ? "" : gradeSelContent;
        }

        public int getIncomeGradeNumV5() {
            return incomeGradeNumV5;
        }

        public int getIncomeGradeNumV7() {
            return incomeGradeNumV7;
        }

        public int getIsShow() {
            return isShow;
        }

        public int getUseNum() {
            return useNum;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeMemo(String gradeMemo) {
            this.gradeMemo = gradeMemo;
        }

        public void setGradeNotSelContent(String gradeNotSelContent) {
            this.gradeNotSelContent = gradeNotSelContent;
        }

        public void setGradeSelContent(String gradeSelContent) {
            this.gradeSelContent = gradeSelContent;
        }

        public void setIncomeGradeNumV5(int incomeGradeNumV5) {
            this.incomeGradeNumV5 = incomeGradeNumV5;
        }

        public void setIncomeGradeNumV7(int incomeGradeNumV7) {
            this.incomeGradeNumV7 = incomeGradeNumV7;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        /**
         * This writes the isSelect field. The parameter name differs from the field name, so no
         * this qualifier is needed.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }
    }
}
