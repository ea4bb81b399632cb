/*
 * Groups fee values per channel, each with its own max and min, all defaulting to 0.0. Debit also
 * carries a limit value with a separate max and min.
 */
package com.melridor.pos_cat.mvp.model.entity

class MachineFeeTemplateBean {
    var aliFee = 0.0
    var aliFeeMax = 0.0
    var aliFeeMin = 0.0
    var cloudFee = 0.0
    var cloudFeeMax = 0.0
    var cloudFeeMin = 0.0
    var creditFee = 0.0
    var creditFeeMax = 0.0
    var creditFeeMin = 0.0
    var debitFee = 0.0
    var debitFeeLimit = 0.0
    var debitFeeLimitMax = 0.0
    var debitFeeLimitMin = 0.0
    var debitFeeMax = 0.0
    var debitFeeMin = 0.0
    var wxFee = 0.0
    var wxFeeMax = 0.0
    var wxFeeMin = 0.0
}
