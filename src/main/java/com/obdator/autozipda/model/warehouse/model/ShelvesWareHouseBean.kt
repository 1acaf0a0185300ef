/*
 * Holds a nullable list of warehouses, each with a nullable id, name and status, plus four Int
 * counts, one for each shelving order type, that default to 0.
 */
package com.obdator.autozipda.model.warehouse.model

class ShelvesWareHouseBean {

    var list: List<ListBean>? = null

    class ListBean {
        var wareHouseId: String? = null
        var wareHouseName: String? = null
        /**
         * 采购退货上架
         */
        var purchaseReturnNum: Int=0
        /**
         * 销售上架
         */
        var salesOrderNum: Int = 0
        /**
         * 采购上架
         */
        var purchaseOrderNum: Int=0
        /**
         * 销售退货上架
         */
        var salesReturnNum: Int = 0

        var status: String? = null
    }
}
