/*
 * One listed order: goods grouped by standard name with their rf codes, plus the type and divider
 * flags that CloseDoorResultActivity sets.
 */
package com.obdator.autozipda.model.warehouse.model;

import java.io.Serializable;
import java.util.List;

public class OperaGoodsBean implements Serializable {
    public String orderCode;
    public List<RfBean> goods;
    public int type;//0上架 1下架
    public boolean isDivider;

    public static class RfBean implements Serializable {
        public String standardName;
        public List<String> rfs;
    }
}
