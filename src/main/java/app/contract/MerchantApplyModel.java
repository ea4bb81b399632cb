/*
 * Model contract for merchant applications, with three submit variants and three queries that each
 * return an Observable of BaseJson. The basic submit sends name, phones, address, one free-text
 * field and two int types. The full submit adds a boxed status with bank, license, legal-person
 * and benefit fields. The extra submit adds bank fields, a license number and two free-text
 * fields. Each submit takes a boxed Integer id, so null can be passed there. The queries read
 * status or detail by an int id, or page through applications by merchant name.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface MerchantApplyModel extends IModel {

    // 基础申请接口
    Observable<BaseJson> submitApplyBasic(Integer id, int type, String merchantName,
                                          String merchantPhone, String contactPhone, String address, String extraInfo, int type1);

    // 完整申请接口
    Observable<BaseJson> submitApplyFull(Integer id, Integer status, String merchantName,
                                         String merchantPhone, String contactPhone, String address,
                                         String bankName, String bankAccount, String bankNo, String bankAddress,
                                         String licenseNo, String licenseAddress, String licenseImage, String licenseExpiry,
                                         String legalName, String legalPhone, String legalAddress, String legalImage,
                                         String benefitName, int type3);

    // 额外申请接口
    Observable<BaseJson> submitApplyExtra(Integer id, String merchantName, String merchantPhone,
                                          String contactPhone, String address, int type1, int type2,
                                          String bankName, String bankAccount, String bankNo, String bankAddress,
                                          String licenseNo, String extraInfo, String extraInfo2, int type3);

    // 查询申请状态
    Observable<BaseJson> queryApplyStatus(int id);

    // 查询申请详情
    Observable<BaseJson> queryApplyDetail(int id, int type);

    // 按条件查询申请
    Observable<BaseJson> queryApplyByName(String merchantName, int pageNum, int pageSize);

}
