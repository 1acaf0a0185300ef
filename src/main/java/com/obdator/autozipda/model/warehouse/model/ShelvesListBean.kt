/*
 * Wraps a nullable list of shelving rows whose six generic String fields, str1 to str6, each hold
 * the value named in its comment and stay null until set.
 */
package com.obdator.autozipda.model.warehouse.model

class ShelvesListBean {

    var list: List<ListBean>? = null

    class ListBean {
        /**
         * 货品ID
         */
        var str1: String?=null
        /**
         * 货品编码
         */
        var str2: String?=null
        /**
         * 货品名称
         */
        var str3: String?=null
        /**
         * 货品数量
         */
        var str4: String?=null
        /**
         * 批次
         */
        var str5: String?=null
        /**
         * 扫码
         */
        var str6: String?=null
    }
}
