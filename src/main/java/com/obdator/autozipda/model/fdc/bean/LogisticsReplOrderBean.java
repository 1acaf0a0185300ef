/*
 * Response model for a paged list of transfer orders, with the delivery users to pick from and
 * aggregate counts. The order and user records are Serializable but the outer bean is not. Gson
 * annotations on DeliveryUser let two key spellings fill the same field.
 */
package com.obdator.autozipda.model.fdc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LogisticsReplOrderBean {
    /**
     * Null when the response has no list.
     */
    private ArrayList<ReplOrder> list;
    private ArrayList<DeliveryUser> deliveryUserIdList;
    private int curPageNo;
    private int totalPages;
    /**
     * Like the other int totals, this defaults to 0 when absent.
     */
    private int totalInitNum;
    private int totalOutNum;
    private int countOutHeaderQuantity;//出库单数量

    public ArrayList<ReplOrder> getList() {
        return list;
    }

    public ArrayList<DeliveryUser> getDeliveryUserIdList() {
        return deliveryUserIdList;
    }

    public int getCountOutHeaderQuantity() {
        return countOutHeaderQuantity;
    }

    public void setCountOutHeaderQuantity(int countOutHeaderQuantity) {
        this.countOutHeaderQuantity = countOutHeaderQuantity;
    }



    /**
     * One transfer order as public fields; even the quantities are held as strings and need
     * parsing before use.
     */
    public static class ReplOrder implements Serializable {
        public String allotOrderId;//调拨单id主键
        public String code;//调拨单号
        public String fromWarehouseId;
        public String fromWarehouseName;
        public String toWarehouseId;
        public String toWarehouseName;
        public String statusDesc;
        public String purchaseUserName;
        public String purchaseUserId;
        public String createTime;
        public String createUserName;
        public String transferNotes;
        public String goodsKindNum;//调拨商品种类数
        public String planGoodsTotalNum;//调拨商品总数量
        public String goodsQty;//出入库商品总数量
        public String snCode;//出入库单号
        public String urgentRemark;//紧急备注
        public String customerName;//客户名称
    }


    public int getCurPageNo() {
        return curPageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalInitNum() {
        return totalInitNum;
    }

    public int getTotalOutNum() {
        return totalOutNum;
    }

    public static class DeliveryUser implements Serializable {
        /**
         * Gson fills id from either "id" or "userId"; if both keys appear, the value read last is
         * kept.
         */
        @SerializedName(value = "id", alternate = "userId")
        public String id;
        /**
         * Likewise, name is filled from either "name" or "userName".
         */
        @SerializedName(value = "name", alternate = "userName")
        public String name;
    }
}
