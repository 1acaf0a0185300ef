/*
 * Holds one page of results, with its paging counters kept as strings, a list of item records and
 * a list of bin id and name pairs; every field is mutable with a default of an empty string, null
 * or false.
 */
package com.obdator.autozipda.model.allot.bean

/**
 * 描述 调拨入库bean
 */

class AllotInBean {

    var curPageNo: String?=""
    var totalPages: String?=""
    var totalDataSize: String?=""
    /**
     * Both lists stay null, not empty, until they are assigned.
     */
    var list: List<ListBean>? = null
    var binList: List<BinListBean>? = null

    class ListBean {
        /**
         * These first five fields are non-null types, so they cannot be set to null, unlike the
         * nullable fields that follow.
         */
        var isMatch=false
        var isUseful=false
        var logInfo=""
        var entryId=""
        var code=""
        var id: String? = ""
        var sourceCode: String?= ""
        var status: String?=""
        var ggcRfAllotOrderDetailRelationId: String?= ""
        var goodsName: String?= ""
        var productName: String?= ""
        var brandName: String?= ""
        var serialNumber: String?= ""
        var goodsStyle: String?=""
        var rfStatus: String?=""
        var rfId: String?=""
        var wareHouseName: String?=""
        var binName: String?=""
        var batchCode: String?= ""
        var batchRemark: String?= ""
        var ggcBatchDetailId: String?= ""
        var makeDateString: String?= ""
        var makeDate: String?= ""
        var pastDateString: String?= ""
        var pastDate: String?= ""
        var customerName: String?=""
        var binId: String?=""
        var znhgName: String?=""
        var businessType: String?=""
    }

    /**
     * Pairs a bin id with its name.
     */
    class BinListBean {
        var id: String? = ""
        var name: String? = ""

    }
}
