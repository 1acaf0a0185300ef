/*
 * Carries one page of goods-picking data: paging counters, three filter lists (brand, car brand,
 * product) and the goods list, each element a plain class with public fields. AddGoodsFragment
 * turns each filter list into selectable rows.
 */
package com.obdator.autozipda.model.warehouse.model;

import java.util.ArrayList;

public class AddGoodsBean {
    public int curPageNo;
    public int totalPages;
    public ArrayList<AddBrand> brandList;
    public ArrayList<AddProduct> productList;
    public ArrayList<AddCarBrand> carBrandList;
    public ArrayList<AddGoods> listGoods;

    public static class AddGoods {
        public String partyName;
        public String standardName;
        /**
         * The price and quantity strings start as empty strings, so they are non-null until
         * assigned.
         */
        public String qxcPrice="";
        public String containerId;
        public String goodsId;
        public String editQxcPrice;
        public String personalPrice="";
        public boolean isChecked;
        public String standardQuantity="";
        public String warningQuantity="";
    }

    public static class AddBrand {
        public String brandId;
        public String brandName;
    }

    public static class AddCarBrand {
        public String brandId;
        public String brandName;
    }

    public static class AddProduct {
        public String productId;
        public String productName;
    }
}
