/*
 * Holds shelving-detail data in two halves: an up-shelf header with its item lines and a
 * down-shelf cage-cart header with its item lines. Both halves reuse the same two nested types and
 * start as null, so either half may be absent.
 */
package com.obdator.autozipda.model.warehouse.model

class ShelvesDetailBean {

    /**
     * 上架内容
     */
    var upOrderVoObj: OrderVoObj? = null
    var upOrderDetailVoList: List<OrderDetailVoList>? = null
    /**
     * 下架笼车内容
     */
    var downOrderVoObj: OrderVoObj? = null
    var downOrderDetailVoList: List<OrderDetailVoList>? = null

    class OrderVoObj {
        var isDown: Boolean=false
        var code: String = ""
        var ckCode: String= ""
        var cusName: String= ""
        var containerName: String = ""
        /**
         * The goods total is kept as a String, not a number, and defaults to empty, so callers
         * must parse it before doing arithmetic.
         */
        var goodsTotalNum: String = ""
    }

    class OrderDetailVoList {
        var isDown: Boolean= false
        /**
         * 货品名称
         */
        var goodsName: String = ""
        /**
         * 货品编码
         */
        var code: String = ""
        /**
         * 扫码
         */
        var rfCode: String = ""
        /**
         * 批次
         */
        var batchCode: String = ""
        var batchRemark: String = ""
        var brandName: String= ""
        var goodsStyle: String = ""
        var serialNumber: String = ""
        /**
         * 货位码
         */
        var rkCode: String = ""
        var statusName: String = ""
    }
}
