/*
 * One merchant fee change record, with its rates held in a nested detail object.
 */
package com.melridor.pos_cat.mvp.model.entity

data class ChangeFeeRecordListBean(
    val createTime: String,
    val merchantSn: String,
    val statusName: String,
    val status: Int,
    val workOrderMerchantFee: ChangeFeeRecordListBeanDetail
)
