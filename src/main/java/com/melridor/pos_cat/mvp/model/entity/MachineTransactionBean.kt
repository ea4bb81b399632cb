/*
 * Groups machine entries under a display name with two separate counts.
 */
package com.melridor.pos_cat.mvp.model.entity

class MachineTransactionBean {
    // 这里计数 未激活，已激活
    var count = 0

    // 这里计数 未解绑
    var unBindCount = 0

    var list: List<MachineIndexNewBean> = ArrayList()

    var showName: String = ""
}
