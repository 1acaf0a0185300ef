/*
 * Holds a goods-difference result as four optional lists: per-goods differences, goods grouped by
 * standard for up and down moves, and batch entries that carry their RF codes. Every list and most
 * fields are nullable and start as null, so readers must handle missing values.
 */
package com.obdator.autozipda.model.warehouse.model

class DiffGoodBean {
    var goods: List<DiffBean>? = null
    var upGoods: List<CategoryBean>? = null
    var downGoods: List<CategoryBean>? = null
    var goodsInfoArray: List<GoodsInfoArray>? = null

    class CategoryBean {
        var msg: String? = null
        var standardName: String? = null
        var rfs: List<GoodBean>? = null
    }

    class GoodBean {
        var allow: String? = null
        var msg: String? = null
        var rf: String? = null
        /**
         * The only non-null field in GoodBean, defaulting to false.
         */
        var otherAllotOrderDetailFlag: Boolean = false
        var containerId: String? = null
        var goodsId: String? = null
        var statusStr: String? = null
    }

    class DiffBean {
        var ggcIntelligentContainerInfoName: String? = null
        var standardName: String? = null
        var stockNumber: String? = null
        var inventoryNumber: String? = null
        var rf: String? = null
        var reason: String? = null
        var typeName: String? = null
        var statusStr: String? = null
    }

    class GoodsInfoArray {
        var name: String? = null
        var systemBatch: String? = null
        var batchCode: String? = null
        var makeDate_pastDate: String? = null
        var unsalableDays: String? = null
        var hasSale: Int? = null
        var rfInfoArray: List<String>? = null
    }
}
