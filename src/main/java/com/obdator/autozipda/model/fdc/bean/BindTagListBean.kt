/*
 * Holds goods binding records read from JSON with Gson, where @SerializedName maps server keys
 * such as binCode onto local property names; both classes implement Serializable, so a whole list
 * can go through Java serialization.
 */
package com.obdator.autozipda.model.fdc.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The list is mutable, so records can be added or removed in place after parsing.
 */
data class BindTagListBean(val list : MutableList<BindTagBean>) : Serializable {

    data class BindTagBean(
            var goodsId : String,
            var stockId: String,
            var supplierName  : String,
            var goodsInfo  : String,
            //货位编码
            @SerializedName("binCode")
            val goodAllocationCode  : String,
            //货位名称
            @SerializedName("binName")
            val goodAllocationName  : String,
            //批次id
            @SerializedName("ggcBatchDetailId")
            val goodBatchId  : String,
            //batchinfo 批次号
            @SerializedName("ggcBatchCode")
            val goodBatch  : String,
            //备注
            @SerializedName("ggcBatchRemark")
            val goodBatchCode  : String,
            //生产日期
            @SerializedName(value = "makeDate")
            val goodProductDate  : String,
            //出保日期
            @SerializedName(value = "pastDate")
            val goodOutDate  : String,
            //绑定的总数
            @SerializedName(value = "quantity")
            var realStockCount  : String,
            //正在打印的数量
            var goodBindCount  : String,
            var isOpen : Boolean = false
    ) : Serializable
}
