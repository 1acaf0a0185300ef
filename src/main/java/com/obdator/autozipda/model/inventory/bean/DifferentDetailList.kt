/*
 * Holds the detail rows and stock totals of an inventory difference; DifferentDetailAdapter binds
 * each row in list.
 */
package com.obdator.autozipda.model.inventory.bean

/**
 * Every parameter has a default, so the class can also be built with no arguments; the totals then
 * start as the string "0" and list as null.
 */
class DifferentDetailList(
    var list: List<DifferentDetailBean>? = null,
    var totalStock: String = "0",
    var inventoryStock: String = "0",
    var decreaseStock: String = "0",
    var exceedStock: String = "0"){

    class DifferentDetailBean(
            var actualQty: String?=null,
            var boxName: String?= null,
            var differenceQty: String?= null,
            var divideAmount: String?= null,
            var goodsInfo: String? = null,
            var inspectQty: String? = null,
            var reason: String? = null,
            var rfId: String?= null,
            var rfStatusName: String?= null,
            var typeStr: String?= null,
            var goodsUnit: String? = "")
}
