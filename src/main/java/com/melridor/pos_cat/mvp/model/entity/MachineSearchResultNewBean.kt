package com.melridor.pos_cat.mvp.model.entity

/**
 * Fields default to zero or empty strings, so an absent value reads as direct and not activated.
 */
class MachineSearchResultNewBean {
    // 直属0 非直属-1
    var isTeam = 0
    // 0未激活 1未出库 2在库 3锁机 11已激活
    var status = 0
    // 用户id
    var partnerReferKey: String = ""
    // 机具sn
    var sn: String = ""
    // 用户姓名
    var partnerRealName: String = ""

    var productName: String = ""
}
