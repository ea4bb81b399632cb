/*
 * Holds one machine search result: serial, status, merchant, product, policy, amount and switch
 * fields, each mutable and starting as an empty string or zero.
 */
package com.melridor.pos_cat.mvp.model.entity

class MachineSearchResultBean {
    var sn: String = ""

    var status: Int = 0

    var merchantId: Int = 0

    var merchantName: String = ""

    var moveProductFlag: Int = 0

    var productId: Int = 0

    var productName: String = ""

    /**
     * 0：无规则 1：有规则
     */
    var policyFlag: Int = 0

    var amount: Double = 0.0

    /**
     *  0A 1B 2C
     */
    var type: Int = 0


    var expireTime: String = ""

    var aGradeSwitch: Int = 0

    var cTage: Int = 0

    var aSwitch: Int = 0

}
