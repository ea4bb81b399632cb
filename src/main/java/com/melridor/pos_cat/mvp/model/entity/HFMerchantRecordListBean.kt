/*
 * Describes one merchant record row. Each String property's getter turns a stored null into an
 * empty string, so callers can read the values without null checks. The setters still accept null.
 */
package com.melridor.pos_cat.mvp.model.entity

class HFMerchantRecordListBean {
    var createTime: String? = null
        get() = if (field == null) {
            ""
        } else field
    var id = 0
    var machineSn: String? = null
        get() = if (field == null) {
            ""
        } else field
    var merchantName: String? = null
        get() = if (field == null) {
            ""
        } else field
    var mobile: String? = null
        get() = if (field == null) {
            ""
        } else field
    var realname: String? = null
        get() = if (field == null) {
            ""
        } else field
    var showName: String? = null
        get() = if (field == null) {
            ""
        } else field
    /**
     * Unlike the strings, status and type default to 0.
     */
    var status = 0
    var type = 0
}
