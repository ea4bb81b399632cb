/*
 * Stores the user's session and profile in SharedPreferences through SPUtils, and the class itself
 * is the profile bean that is written as JSON. The token and profile JSON sit in the "sp_user"
 * store, product lists and rules in the default store, and server domains in "api_domain", so
 * clearing the user store leaves the other two in place. getUser parses the stored JSON on every
 * call and returns a new object, so edits reach storage only once setUser writes the object back,
 * as updateIdentifyStatus does. String getters map null to an empty string, and the selected
 * product id lives only in memory.
 */
package com.melridor.pos_cat.app.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import app.util.JsonUtils;

/**
 * 用户信息实体
 */

public class UserEntity {
    /**
     * Primitive int fields default to 0 on a new entity, so a blank profile from getUser reports
     * id 0 and status 0 rather than failing.
     */
    private int id;
    private int referId;
    private String showName;
    private String mobile;
    /**
     * Typed Object, so Gson accepts any JSON value here. When Gson reads such a field, a number
     * becomes a Double, an object a map and an array a list, and callers must cast to match.
     */
    private Object password;
    private String realname;
    private String regionName;
    /**
     * Nonzero counts as identified in isIdentify. updateIdentifyStatus writes only 1 for a pass or
     * 0 otherwise, while setStatus accepts any value.
     */
    private int status;
    private String createTime;
    private String updateTime;
    private String referMobile;
    private String referName;
    private String email;
    private int secondInsId;
    private String payWord;
    private String referKey;
    private String icon;
    private String referReferKey;
    private String idcard;
    private String idcardFront;
    private String idcardBack;
    private String idcardBlur;
    /**
     * Also typed Object, with the same Gson reading rules as password, so wallet values may come
     * back as a map, a list, a Double or a String.
     */
    private Object wallet;
    private Object walletEnc;
    private String wxNickname;
    private int wxBind;
    private int wxFans;
    private int institutionId;
    private String referShowName;
    private String backGroundImg;
    /**
     * Starts as an empty string, so a freshly constructed entity already reads "" here. The
     * getters keep their null guard because a parsed or setter-supplied null can replace this
     * default.
     */
    private String firstInsName = "";
    private int firstInsId;
    private String firstInsRealname = "";
    private String firstInsMobile = "";
    private String firstInsBShow;
    private String incomeGradeName;
    private int incomeGradeId;
    private String incomeGradeTime;
    private int grade;
    private int gradeNum;

    private int gradeNumV7;

    /**
     * The three notice flags, incomeGradeName, incomeGradeTime, wxBind and wxFans also exist in
     * UserExpandDataBean. The two copies are separate fields and nothing here keeps them in step,
     * so read the one the data was written to.
     */
    private int machineMoveNotice;

    private int realnameNotice;

    private int benefitNotice;
    private Object bCash;

    /**
     * Stays null until setUserExpandDataBean receives a non-null bean; getUserExpandDataBean hides
     * the null by handing out a fresh empty bean instead.
     */
    private UserExpandDataBean userExpandDataBean;

    /**
     * Static, so these lists are shared across the whole process. Gson leaves static fields out of
     * the JSON that setUser stores.
     */
    public static List<ProductMineRuleBean> mProductMineRulesBeans;
    private static List<DataTitleListBean> mDataTitleListBeans;
    /**
     * Held in memory only and never persisted. 0 means no selection, which getDataClickId replaces
     * with the first product's id, and the value is 0 again in a new process or after
     * clearDataClickId.
     */
    private static int mDataClickId;

    /**
     * Empties the whole "sp_user" store, which removes the profile JSON and the data_home_tip flag
     * as well as the token, then resets the in-memory selection. Product lists in the default
     * store and domains in "api_domain" survive.
     */
    public static void clearUserData() {
        SPUtils.getInstance("sp_user").clear();
        setToken("");
        clearDataClickId();
    }

    public static void clearDataClickId() {
        mDataClickId = 0;
    }

    /**
     * SPUtils returns "" for a missing key, so a never-stored token and one cleared by
     * clearUserData both read as logged out.
     */
    public static boolean isLogin() {
        return !getToken().equals("");
    }

    /**
     * A missing profile yields a blank entity with status 0, so this is false until a profile with
     * nonzero status is stored. Each getUser call re-reads and re-parses the stored JSON.
     */
    public static boolean isIdentify() {
        return isLogin() && getUser() != null && getUser().getStatus() != 0;
    }

    /**
     * Read, modify and write back: the status edit on the parsed copy persists only because
     * setUser is called after it. With no stored profile, the written JSON is a blank entity whose
     * only non-default value is the status.
     */
    public static void updateIdentifyStatus(boolean pass) {
        UserEntity userEntity = UserEntity.getUser();
        userEntity.setStatus(pass ? 1 : 0);
        UserEntity.setUser(userEntity);
    }

    public static String getToken() {
        return SPUtils.getInstance("sp_user").getString("userToken");
    }

    public static void setToken(String token) {
        SPUtils.getInstance("sp_user").put("userToken", token);
    }

    /**
     * Returns a new object on each call, so two calls give two distinct instances, and changes to
     * one are invisible to later calls until setUser stores them.
     */
    public static UserEntity getUser() {
        String json = SPUtils.getInstance("sp_user").getString("userInfo");
        UserEntity entity = JsonUtils.fromJson(json, UserEntity.class);
        // Guards against a null parse result by returning a blank entity, so callers always get a
        // non-null object whose String getters yield "" and int getters 0.
        if (entity == null) {
            return new UserEntity();
        }
        return entity;
    }

    public static void setUser(UserEntity user) {
        // Gson writes every non-static, non-transient field, including userExpandDataBean when
        // set, and the result overwrites the previous profile JSON in full.
        String json = new Gson().toJson(user);
        SPUtils.getInstance("sp_user").put("userInfo", json);
    }

    public static List<DataTitleListBean> getDataTitleListBeans() {
        // Builds a new list on every call from the grouped data that setNewProductListBean stored,
        // flattening levels, then groups, then products, in stored order.
        List<DataTitleListBean> beans = new ArrayList<>();
        // If the stored JSON cannot be parsed, getNewProductListBeans gives an empty list and the
        // result here is empty too.
        List<List<ProductGroupBean>> rootList = getNewProductListBeans();
        for (List<ProductGroupBean> leveList : rootList) {
            for (ProductGroupBean bean : leveList) {
                List<ProductGroupBean.Products> innerList = bean.getProducts();
                // Each product becomes one entry with six copied fields. For example, one level
                // holding groups with 2 and 3 products gives 5 entries, the first group's two
                // coming first.
                for (ProductGroupBean.Products rows : innerList) {
                    DataTitleListBean dataTitleListBean = new DataTitleListBean();
                    dataTitleListBean.setProductId(rows.getProductId());
                    dataTitleListBean.setProductName(rows.getProductName());
                    dataTitleListBean.setProductSign(rows.getProductSign());
                    dataTitleListBean.setSelect(rows.isSelect());
                    dataTitleListBean.setMachineMoveProductEnter(rows.getMachineMoveProductEnter());
                    dataTitleListBean.setProductTypeId(rows.getProductTypeId());
                    beans.add(dataTitleListBean);
                }
            }
        }
        return beans;
    }

    public static void setDataTitleListBeans(List<DataTitleListBean> dataTitleListBeans) {
        // Keeps the given list reference in a static field and saves its JSON under
        // "sp_product_list" in the default store.
        mDataTitleListBeans = dataTitleListBeans;
        SPUtils.getInstance().put("sp_product_list", JsonUtils.toJson2(dataTitleListBeans));
    }

    public static int getDataClickId() {
        // falls back to the first product without storing it
        int dataClickId = mDataClickId;
        // 0 is the unset marker. Example: with mDataClickId 0 and stored products whose first id
        // is 12, the result is 12, yet mDataClickId stays 0, so the next call repeats the lookup.
        if (dataClickId == 0) {
            // With no stored products the result stays 0. Each getDataTitleListBeans call re-reads
            // and re-flattens storage, and this branch makes up to two such calls.
            if (getDataTitleListBeans().isEmpty()) {
                dataClickId = 0;
            } else {
                dataClickId = getDataTitleListBeans().get(0).getProductId();
            }
        }
        return dataClickId;
    }

    public static void setDataClickId(int dataClickId) {
        mDataClickId = dataClickId;
    }

    public static List<ProductMineRuleBean> getProductRulesListBeans() {
        List<ProductMineRuleBean> beans = new ArrayList<>();
        // Reads the JSON that setProductRulesListBeans saved; "" is the default when nothing is
        // stored.
        String productRulesList = SPUtils.getInstance().getString("sp_product_rules_list", "");
        // beans keeps its empty initial list if parsing throws, so a JSONException returns an
        // empty list after printing its trace instead of propagating.
        try {
            beans = JsonUtils.parseJsonArrayToList(productRulesList, new TypeToken<List<ProductMineRuleBean>>() {
            });
            // Reverses in place, so the order returned is the opposite of the order saved: storing
            // rules A, B, C returns C, B, A.
            Collections.reverse(beans);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beans;
    }

    public static void setProductRulesListBeans(List<ProductMineRuleBean> productRulesListBeans) {
        SPUtils.getInstance().put("sp_product_rules_list", JsonUtils.toJson2(productRulesListBeans));
    }

    public static List<List<ProductGroupBean>> getNewProductListBeans() {
        List<List<ProductGroupBean>> beans = new ArrayList<>();
        // Same stored-JSON pattern as the rules list, under "sp_new_product_list", but without
        // reversing. Groups return in saved order, and a JSONException again leaves the empty
        // list.
        String productRulesList = SPUtils.getInstance().getString("sp_new_product_list", "");
        try {
            beans = JsonUtils.parseJsonArrayToList(productRulesList, new TypeToken<List<List<ProductGroupBean>>>() {
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beans;
    }

    public static void setNewProductListBean(List<List<ProductGroupBean>> grouBeans) {
        // Overwrites the whole stored tree; getDataTitleListBeans and getDataClickId pick up the
        // new products on their next call.
        SPUtils.getInstance().put("sp_new_product_list", JsonUtils.toJson2(grouBeans));
    }

    public static void setAppDomain(String appDomain) {
        // Kept in the "api_domain" store rather than "sp_user", so clearUserData does not reset
        // the server domains.
        SPUtils.getInstance("api_domain").put("sp_app_domain", appDomain);
    }

    public static String getAppDomain() {
        // Without a stored value, the built-in default host is returned.
        return SPUtils.getInstance("api_domain").getString("sp_app_domain", "http://pos-api.example/");
    }

    public static void setImageDomain(String imageDomain) {
        SPUtils.getInstance("api_domain").put("sp_image_domain", imageDomain);
    }

    public static String getImageDomain(String defaultDomain) {
        // Falls back to the caller's image host when no domain has been stored.
        return SPUtils.getInstance("api_domain").getString("sp_image_domain", defaultDomain);
    }


    public static boolean getMerchantEnough() {
        // Lives in "sp_user", so clearUserData resets it to the default false.
        return SPUtils.getInstance("sp_user").getBoolean("data_home_tip", false);
    }

    public static void setMerchantEnough(boolean enough) {
        SPUtils.getInstance("sp_user").put("data_home_tip", enough);
    }


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }


    public int getReferId() {
        return referId;
    }


    public void setReferId(int referId) {
        this.referId = referId;
    }


    /**
     * Null comes back as "", so callers can use the value without a null check; the String getters
     * below follow the same pattern.
     */
    public String getShowName() {
        return showName == null ? "" : showName;
    }


    public void setShowName(String showName) {
        this.showName = showName;
    }


    public String getMobile() {
        return mobile == null ? "" : mobile;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public Object getPassword() {
        return password;
    }


    public void setPassword(Object password) {
        this.password = password;
    }


    public String getRealname() {
        return realname == null ? "" : realname;
    }


    public void setRealname(String realname) {
        this.realname = realname;
    }


    public String getRegionName() {
        return regionName == null ? "" : regionName;
    }


    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }


    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }


    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public String getReferMobile() {
        return referMobile == null ? "" : referMobile;
    }


    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }


    public String getReferName() {
        return referName == null ? "" : referName;
    }


    public void setReferName(String referName) {
        this.referName = referName;
    }


    public String getEmail() {
        return email == null ? "" : email;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public int getSecondInsId() {
        return secondInsId;
    }


    public void setSecondInsId(int secondInsId) {
        this.secondInsId = secondInsId;
    }


    public String getPayWord() {
        return payWord == null ? "" : payWord;
    }


    public void setPayWord(String payWord) {
        this.payWord = payWord;
    }


    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }


    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }


    public String getIcon() {
        return icon == null ? "" : icon;
    }


    public void setIcon(String icon) {
        this.icon = icon;
    }


    public String getReferReferKey() {
        return referReferKey == null ? "" : referReferKey;
    }


    public void setReferReferKey(String referReferKey) {
        this.referReferKey = referReferKey;
    }


    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }


    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }


    public String getIdcardFront() {
        return idcardFront == null ? "" : idcardFront;
    }


    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }


    public String getIdcardBack() {
        return idcardBack == null ? "" : idcardBack;
    }


    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }


    public String getIdcardBlur() {
        return idcardBlur == null ? "" : idcardBlur;
    }


    public void setIdcardBlur(String idcardBlur) {
        this.idcardBlur = idcardBlur;
    }


    public Object getWallet() {
        return wallet;
    }


    public void setWallet(Object wallet) {
        this.wallet = wallet;
    }


    public Object getWalletEnc() {
        return walletEnc;
    }


    public void setWalletEnc(Object walletEnc) {
        this.walletEnc = walletEnc;
    }


    public String getWxNickname() {
        return wxNickname == null ? "" : wxNickname;
    }


    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }


    public int getWxBind() {
        return wxBind;
    }


    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }


    public int getWxFans() {
        return wxFans;
    }


    public void setWxFans(int wxFans) {
        this.wxFans = wxFans;
    }


    public int getInstitutionId() {
        return institutionId;
    }


    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }


    public String getReferShowName() {
        return referShowName == null ? "" : referShowName;
    }


    public void setReferShowName(String referShowName) {
        this.referShowName = referShowName;
    }


    public String getBackGroundImg() {
        return backGroundImg == null ? "" : backGroundImg;
    }


    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }


    public String getFirstInsName() {
        return this.firstInsName == null ? "" : this.firstInsName;
    }


    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }


    public int getFirstInsId() {
        return this.firstInsId;
    }


    public void setFirstInsId(int firstInsId) {
        this.firstInsId = firstInsId;
    }


    public String getFirstInsRealname() {
        return this.firstInsRealname == null ? "" : this.firstInsRealname;
    }


    public void setFirstInsRealname(String firstInsRealname) {
        this.firstInsRealname = firstInsRealname;
    }


    public String getFirstInsMobile() {
        return this.firstInsMobile == null ? "" : this.firstInsMobile;
    }


    public void setFirstInsMobile(String firstInsMobile) {
        this.firstInsMobile = firstInsMobile;
    }


    public String getFirstInsBShow() {
        return firstInsBShow == null ? "" : firstInsBShow;
    }


    public void setFirstInsBShow(String firstInsBShow) {
        this.firstInsBShow = firstInsBShow;
    }


    public String getIncomeGradeName() {
        return incomeGradeName == null ? "" : incomeGradeName;
    }


    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }


    public int getIncomeGradeId() {
        return incomeGradeId;
    }


    public void setIncomeGradeId(int incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }


    public String getIncomeGradeTime() {
        return incomeGradeTime == null ? "" : incomeGradeTime;
    }


    public void setIncomeGradeTime(String incomeGradeTime) {
        this.incomeGradeTime = incomeGradeTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public int getGradeNumV7() {
        return gradeNumV7;
    }

    public void setGradeNumV7(int gradeNumV7) {
        this.gradeNumV7 = gradeNumV7;
    }

    public int getMachineMoveNotice() {
        return machineMoveNotice;
    }

    public void setMachineMoveNotice(int machineMoveNotice) {
        this.machineMoveNotice = machineMoveNotice;
    }

    public int getRealnameNotice() {
        return realnameNotice;
    }

    public void setRealnameNotice(int realnameNotice) {
        this.realnameNotice = realnameNotice;
    }

    public int getBenefitNotice() {
        return benefitNotice;
    }

    public void setBenefitNotice(int benefitNotice) {
        this.benefitNotice = benefitNotice;
    }

    public Object getbCash() {
        return bCash;
    }

    public void setbCash(Object bCash) {
        this.bCash = bCash;
    }

    public UserExpandDataBean getUserExpandDataBean() {
        // The substitute bean is not stored, so values set on it are lost. Call
        // setUserExpandDataBean to keep changes.
        return userExpandDataBean == null ? new UserExpandDataBean() : userExpandDataBean;
    }

    public void setUserExpandDataBean(UserExpandDataBean userExpandDataBean) {
        // Null is ignored rather than stored, so once a bean is set this setter cannot clear it.
        if (userExpandDataBean == null) {
            return;
        }
        this.userExpandDataBean = userExpandDataBean;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing UserEntity; new
     * UserExpandDataBean() inside getUserExpandDataBean binds to the entity it was called on.
     */
    public class UserExpandDataBean {
        private int machineMoveNotice;
        private int realnameNotice;
        private int benefitNotice;
        private String incomeGradeName;
        private String incomeGradeTime;
        private int isHonourReward;
        private int isKakakuai;
        private String kakakuaiExpireDateRegiment;
        private int isXinTeamNewRegiment;
        private int isXinTeamNewBattalion;
        private int isXinTeamNewTeam;
        private int isStarRewardNew;
        private int isTeamLeaderBonus;
        private String starRewardNewExpiryDate;
        private int xinTeamNewNum;
        private int xinTeamNewStatus;
        private String xinTeamNewExpireDate;
        private String xinTeamNewExpireDateBattalion;
        private String xinTeamNewExpireDateRegiment;
        private String xinTeamNewExpireDateTeam;
        private int wxBind;
        private int wxFans;


        public int getMachineMoveNotice() {
            return machineMoveNotice;
        }

        public void setMachineMoveNotice(int machineMoveNotice) {
            this.machineMoveNotice = machineMoveNotice;
        }

        public int getRealnameNotice() {
            return realnameNotice;
        }

        public void setRealnameNotice(int realnameNotice) {
            this.realnameNotice = realnameNotice;
        }

        public int getBenefitNotice() {
            return benefitNotice;
        }

        public void setBenefitNotice(int benefitNotice) {
            this.benefitNotice = benefitNotice;
        }

        public String getIncomeGradeName() {
            return incomeGradeName == null ? "" : incomeGradeName;
        }

        public void setIncomeGradeName(String incomeGradeName) {
            this.incomeGradeName = incomeGradeName;
        }

        public String getIncomeGradeTime() {
            return incomeGradeTime == null ? "" : incomeGradeTime;
        }

        public void setIncomeGradeTime(String incomeGradeTime) {
            this.incomeGradeTime = incomeGradeTime;
        }

        public int getIsHonourReward() {
            return isHonourReward;
        }

        public void setIsHonourReward(int isHonourReward) {
            this.isHonourReward = isHonourReward;
        }

        public int getIsKakakuai() {
            return isKakakuai;
        }

        public void setIsKakakuai(int isKakakuai) {
            this.isKakakuai = isKakakuai;
        }

        /**
         * TextUtils.isEmpty is true for null and for "", so both give "". For these fields the net
         * result matches the plain null checks elsewhere.
         */
        public String getKakakuaiExpireDateRegiment() {
            return TextUtils.isEmpty(kakakuaiExpireDateRegiment) ? "" : kakakuaiExpireDateRegiment;
        }

        public void setKakakuaiExpireDateRegiment(String kakakuaiExpireDateRegiment) {
            this.kakakuaiExpireDateRegiment = kakakuaiExpireDateRegiment;
        }

        public int getIsXinTeamNewRegiment() {
            return isXinTeamNewRegiment;
        }

        public void setIsXinTeamNewRegiment(int isXinTeamNewRegiment) {
            this.isXinTeamNewRegiment = isXinTeamNewRegiment;
        }

        public int getIsXinTeamNewBattalion() {
            return isXinTeamNewBattalion;
        }

        public void setIsXinTeamNewBattalion(int isXinTeamNewBattalion) {
            this.isXinTeamNewBattalion = isXinTeamNewBattalion;
        }

        public int getIsXinTeamNewTeam() {
            return isXinTeamNewTeam;
        }

        public void setIsXinTeamNewTeam(int isXinTeamNewTeam) {
            this.isXinTeamNewTeam = isXinTeamNewTeam;
        }

        public int getIsStarRewardNew() {
            return isStarRewardNew;
        }

        public void setIsStarRewardNew(int isStarRewardNew) {
            this.isStarRewardNew = isStarRewardNew;
        }

        public int getIsTeamLeaderBonus() {
            return isTeamLeaderBonus;
        }

        public void setIsTeamLeaderBonus(int isTeamLeaderBonus) {
            this.isTeamLeaderBonus = isTeamLeaderBonus;
        }

        public String getStarRewardNewExpiryDate() {
            return TextUtils.isEmpty(starRewardNewExpiryDate) ? "" : starRewardNewExpiryDate;
        }

        public void setStarRewardNewExpiryDate(String starRewardNewExpiryDate) {
            this.starRewardNewExpiryDate = starRewardNewExpiryDate;
        }

        public int getXinTeamNewNum() {
            return xinTeamNewNum;
        }

        public void setXinTeamNewNum(int xinTeamNewNum) {
            this.xinTeamNewNum = xinTeamNewNum;
        }

        public int getXinTeamNewStatus() {
            return xinTeamNewStatus;
        }

        public void setXinTeamNewStatus(int xinTeamNewStatus) {
            this.xinTeamNewStatus = xinTeamNewStatus;
        }

        public String getXinTeamNewExpireDate() {
            return xinTeamNewExpireDate == null ? "" : xinTeamNewExpireDate;
        }

        public void setXinTeamNewExpireDate(String xinTeamNewExpireDate) {
            this.xinTeamNewExpireDate = xinTeamNewExpireDate;
        }

        public String getXinTeamNewExpireDateBattalion() {
            return TextUtils.isEmpty(xinTeamNewExpireDateBattalion) ? "" : xinTeamNewExpireDateBattalion;
        }

        public void setXinTeamNewExpireDateBattalion(String xinTeamNewExpireDateBattalion) {
            this.xinTeamNewExpireDateBattalion = xinTeamNewExpireDateBattalion;
        }

        public String getXinTeamNewExpireDateRegiment() {
            return TextUtils.isEmpty(xinTeamNewExpireDateRegiment) ? "" : xinTeamNewExpireDateRegiment;
        }

        public void setXinTeamNewExpireDateRegiment(String xinTeamNewExpireDateRegiment) {
            this.xinTeamNewExpireDateRegiment = xinTeamNewExpireDateRegiment;
        }

        public String getXinTeamNewExpireDateTeam() {
            return TextUtils.isEmpty(xinTeamNewExpireDateTeam) ? "" : xinTeamNewExpireDateTeam;
        }

        public void setXinTeamNewExpireDateTeam(String xinTeamNewExpireDateTeam) {
            this.xinTeamNewExpireDateTeam = xinTeamNewExpireDateTeam;
        }

        public int getWxBind() {
            return wxBind;
        }

        public void setWxBind(int wxBind) {
            this.wxBind = wxBind;
        }

        public int getWxFans() {
            return wxFans;
        }

        public void setWxFans(int wxFans) {
            this.wxFans = wxFans;
        }
    }


}
