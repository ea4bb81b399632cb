/*
 * One machine row, serial and model name; itemType selects its adapter layout.
 */
package com.melridor.pos_cat.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MerchantDetailMachineListBean(
    val sn: String,
    val productModelName: String,
    override var itemType: Int
) : MultiItemEntity
