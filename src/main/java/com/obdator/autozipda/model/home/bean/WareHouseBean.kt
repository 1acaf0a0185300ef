/*
 * Holds a nullable list of warehouse records, each with four zero-defaulted counts and a nullable
 * status, id and name.
 */
package com.obdator.autozipda.model.home.bean

data class WareHouseBean(var list: List<ListBean>? = null) {
    class ListBean {
        var purchaseOrderNum: Int = 0
        var purchaseReturnNum: Int = 0
        var salesOrderNum: Int = 0
        var salesReturnNum: Int = 0
        var status: String? = null
        var wareHouseId: String? = null
        var wareHouseName: String? = null
    }
}
