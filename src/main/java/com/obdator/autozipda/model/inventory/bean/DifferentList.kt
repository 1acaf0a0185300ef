/*
 * Holds the inventory difference records that DifferentAdapter binds, one per row.
 */
package com.obdator.autozipda.model.inventory.bean

class DifferentList(
        var list:List<DifferentBean>? = null
){
    /**
     * Every field is a nullable string defaulting to null; DifferentAdapter compares
     * revokeSalesOrderFlag with the text "true" and needs totalQty to be non-null.
     */
    class DifferentBean(var clientCode: String? = null, var clientName: String? = null, var code: String? = null,
                            var createTime: String? = null,var intelligentWarehouseCode: String? = null,var id: String? = null,
                            var intelligentWarehouseId: String? = null,var intelligentWarehouseName: String? = null,
                            var revokeSalesOrderFlag: String? = null,var totalQty: String? = null,var warehouseName: String? = null,
                            var status: String? = null,var statusDesc: String? = null,var userName: String? = null)
}
