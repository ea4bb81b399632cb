/*
 * Plain holder for one home icon entry, with an untyped image.
 */
package com.melridor.pos_cat.mvp.model.entity

class HomeIconBean {
    var url: String? = ""
    var title: String = ""
    var image: Any? = null

    var type = 0
    var isEmpty = false
    var isBig = false
    var id = 0
}
