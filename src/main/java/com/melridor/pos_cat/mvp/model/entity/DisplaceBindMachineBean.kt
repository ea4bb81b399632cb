/*
 * One bound machine entry, where isChoice is the only mutable field.
 */
package com.melridor.pos_cat.mvp.model.entity

data class DisplaceBindMachineBean(
    val id: Int,
    val moveStatus: Int,
    val partnerId: Int,
    val sn: String,
    val status: Int,
    var isChoice:Boolean
)
