/*
 * A warehouse list in which each entry carries its id, name and status, plus per-warehouse counts
 * of purchase orders, sales orders and their returns.
 */
package com.obdator.autozipda.model.fdc.bean;

import java.util.List;

public class LogisticsWareHouseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String wareHouseId;
        public String wareHouseName;
        /**
         * Kept as the raw status string.
         */
        public String status;
        public int purchaseOrderNum;//采购入库单数量
        public int purchaseReturnNum;//采购退货单数量
        public int salesOrderNum;//销售出库单数量
        public int salesReturnNum;//销售退货单数量

    }
}
