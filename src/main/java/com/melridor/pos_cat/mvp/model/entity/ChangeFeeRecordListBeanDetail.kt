/*
 * Groups the six fee rates of one fee change record, each as a Double.
 */
package com.melridor.pos_cat.mvp.model.entity

data class ChangeFeeRecordListBeanDetail(
    val aliFee: Double,
    val wxFee: Double,
    val debitFeeLimit: Double,
    val cloudCreditFee: Double,
    val debitFee: Double,
    val creditFee: Double
)
