/*
 * Holds one page of inbound or outbound order records, with the page number and page size both
 * kept as strings.
 */
package com.obdator.autozipda.model.warehouse.model

class OrderBean {
    var pageNo: String? = null
    var pageSize: String? = null
    var list: List<ListBean>? = null

    class ListBean {
        var id: Long = 0
        var code: String? = null
        var type //出入库类型
                = 0
        /**
         * ShelvesOrderAdapter treats 0 as unprocessed and any other value as processed when it
         * picks its status label.
         */
        var status //0未处理 1已处理
                = 0
        var createUserId //操作人
                = 0
        var createUserName //操作人
                : String? = null
        var createTime //创建时间
                : String? = null
        var createPartyId //创建人公司
                = 0
        var cusPartyId //客户公司
                = 0
        var cusCode //客户编码
                : String? = null
        var cusName //客户名称
                : String? = null
        var containerId //货柜id
                = 0
        var containerCode //货柜编码
                : String? = null
        var containerName //货柜名称
                : String? = null
        var goodsTotalNum //商品总数量
                = 0
        var goodsKindNum //商品总种类
                = 0
        /**
         * ShelvesOrderAdapter shows this only while its flag is 0.
         */
        var ckCode //出库单
                : String? = null
    }
}
