/*
 * Holds two team counters, inactive and active, both starting at zero.
 */
package com.melridor.pos_cat.mvp.model.entity

class XinTeamNewInfoBean {
    //未激活
    var xinTeamNewNum = 0

    //活跃
    var xinTeamNewSurNum = 0
}
