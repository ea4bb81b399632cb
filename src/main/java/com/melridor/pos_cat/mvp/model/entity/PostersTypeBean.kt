/*
 * Immutable poster category entry: name, icon, count, type and sort values.
 */
package com.melridor.pos_cat.mvp.model.entity

data class PostersTypeBean(
    val count: Int,
    val icon: String,
    val name: String,
    val postersType: Int,
    val sort: Int,
    val typeId: Int
)
