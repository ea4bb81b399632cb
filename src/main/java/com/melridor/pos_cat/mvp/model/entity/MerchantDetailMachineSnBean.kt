/*
 * Groups machine rows under a type name; its own itemType allows mixed lists.
 */
package com.melridor.pos_cat.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MerchantDetailMachineSnBean(
    val machineTypeName: String,
    val machines: ArrayList<MerchantDetailMachineListBean>,
    override var itemType: Int
) : MultiItemEntity
