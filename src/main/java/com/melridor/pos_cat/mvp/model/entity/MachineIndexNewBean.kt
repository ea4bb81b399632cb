/*
 * Holds product counts, a move flag and a display name that defaults to empty.
 */
package com.melridor.pos_cat.mvp.model.entity

class MachineIndexNewBean {
    var moveProductFlag = 0
    var productId = 0
    var unBindProductCount = 0
    var showName: String=""
}
