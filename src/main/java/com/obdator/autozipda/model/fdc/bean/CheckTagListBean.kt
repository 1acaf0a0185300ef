/*
 * Wraps a mutable list of tag records, each holding an RFID, goods details, counts and a log
 * message.
 */
package com.obdator.autozipda.model.fdc.bean

data class CheckTagListBean(
        val list: MutableList<CheckTagBean>
) {
    /**
     * All fields have defaults, so a record can be built empty and filled in later through its var
     * properties.
     */
    data class CheckTagBean(
            var rfId: String = "",
            var purchaseQty: Int = 0,
            var productName: String = "",
            var goodsName: String = "",
            var brandName: String = "",
            var goodsStyle: String = "",
            var serialNumber: String = "",
            var detailId: String = "",
            var allotDetailId: String = "",
            var id: String = "",
            var detailCode: String = "",//详情id
            var useful: Boolean = false,
            var logInfo: String = "",//日志消息
            var totalCount: String = "",
            var recognizeCount: Int = 0//识别的标签个数
    ) {
        /**
         * True only when all five descriptive strings are empty; rfId, ids and counts are ignored.
         */
        fun isEmptyTag(): Boolean = brandName.isEmpty() && productName.isEmpty()
                && goodsName.isEmpty() && goodsStyle.isEmpty() && serialNumber.isEmpty()
    }

}
