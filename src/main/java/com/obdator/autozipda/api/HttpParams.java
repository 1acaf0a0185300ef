/*
 * Builds the form-field maps sent as request parameters, one static factory per server call, each
 * returning a new mutable HashMap of string fields. Arguments are copied in unchanged, so a null
 * argument becomes a null map value, and no value is trimmed or validated. Several factories also
 * add fixed fields, such as a page size of "10" or a constant type, next to the caller's values.
 * The maps suit @FieldMap form posts such as HostRequestApi.getHosts.
 */
package com.obdator.autozipda.api;

import java.util.HashMap;
import java.util.Map;

public class HttpParams {
    /**
     * merId is always "app_host"; appFlag, sign and validTime are passed through as given.
     */
    public static Map<String, String> getHost(String appFlag, String sign, String validTime) {
        Map<String, String> map = new HashMap<>();
        map.put("appFlag", appFlag);
        map.put("sign", sign);
        map.put("validTime", validTime);
        map.put("merId", "app_host");
        return map;
    }
    /**
     * Only cur_version varies; the other four fields are constants sent with every version check.
     */
    public static Map<String, String> mobileCheckupdate( String curVersion) {
        Map<String, String> map = new HashMap<>();
        map.put("m", "MobileSystem");
        map.put("a", "checkVersion");
        map.put("project_id", "1041");
        map.put("ctype", "2");
        map.put("cur_version", curVersion);
        return map;
    }

    /**
     * No hashing or encoding happens here; pwd goes into the map exactly as given.
     */
    public static Map<String, String> userLogin( String loginName, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("pwd", pwd);
        return map;
    }

    public static Map<String, String> getGgcWareHouse(String orderType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderType",orderType);
        return map;
    }

    /**
     * 获取笼车列表
     */
    public static Map<String, String> boxListInfo(String pageNo,String keyWords,boolean isAll) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Page size is fixed at 10, so callers page only through pageNo.
        map.put("pageSize", "10");
        map.put("keyWords", keyWords);
        //查询全部(包括已填充)
        if (!isAll) {
            map.put("znhgType", "10");//不包含已绑定
        }
        return map;
    }

    public static Map<String, String> insertStandardList(String goodsInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsInfo", goodsInfo);
        return map;
    }

    /**
     * All six arguments pass through unchanged, plus the fixed page size of 10.
     */
    public static Map<String, String> addGoodsList(String containerId, String brandId, String carBrandId, String productId, String keyWords,String pageNo) {
        Map<String,String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("containerId", containerId);
        map.put("brandId", brandId);
        map.put("carBrandId", carBrandId);
        map.put("productId", productId);
        map.put("keyWords", keyWords);
        map.put("pageSize", "10");
        return map;
    }

    /**
     * 查询商品作业单-商品列表
     */
    public static Map<String, String> bind_tag_list( String wareHouseId, String queryStr,String pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("wareHouseId", wareHouseId);
        map.put("queryStr", queryStr);
        map.put("pageNo", pageNo);
        // Same fixed page size of 10 as the other paged lists.
        map.put("pageSize", "10");
        return map;
    }
    /**
     * 根据入库单码查询调拨发货作业单
     */
    public static Map<String, String> allotInStorage(String wareHouseId, String code, String startTime, String endTime) {
        // startTime and endTime are sent as given; no format or order check happens here.
        Map<String, String> map = new HashMap<>();
        map.put("wareHouseId", wareHouseId);
        map.put("code", code);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        return map;
    }

    /**
     * Sends the full filter set with most filters blank and type fixed to "dbd"; only param,
     * wareHouseId and pageNo vary.
     */
    public static Map<String, String> pageReplenishmentHeader(String param, String wareHouseId, String pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("param", param);
        map.put("timeType", "");
        map.put("startTime", "");
        // Key spellings, including lower-case "endtime", go to the server exactly as written, so
        // renaming a key changes the request.
        map.put("endtime", "");
        map.put("pageNo", pageNo);
        map.put("pageSize", "10");
        map.put("status", "");
        map.put("type", "dbd");
        map.put("wareHouseId", wareHouseId);
        map.put("salesmanId", "");
        map.put("deliveryUserId", "");
        return map;
    }

    public static Map<String, String> validate_goods_tag_with_detail( String orderHeaderId,String bindStr) {
        Map<String,String> map=new HashMap<>();
        map.put("orderHeaderId",orderHeaderId);
        map.put("bindStr",bindStr);
        return map;
    }

    public static Map<String, String> pageReplenishmentDetail(String allotOrderCode) {
        Map<String, String> map = new HashMap<>();
        map.put("allotOrderCode", allotOrderCode);
        return map;
    }

    /**
     * closeAllGgcIntelligentAllotOrderDetail is a string flag whose value the caller chooses.
     */
    public static Map<String, String> intelligent_saleout(String allotOrderCode,String allotOrderDetailIds,String closeAllGgcIntelligentAllotOrderDetail) {
        Map<String,String> map =new HashMap<>();
        map.put("allotOrderCode",allotOrderCode);
        map.put("allotOrderDetailIds",allotOrderDetailIds);
        map.put("closeAllGgcIntelligentAllotOrderDetail",closeAllGgcIntelligentAllotOrderDetail);
        return map;
    }

    public static Map<String, String> list_allot_return_detail(String wareHouseId, String kw) {
        Map<String,String> map=new HashMap<>();
        map.put("wareHouseId",wareHouseId);
        map.put("kw",kw);
        return map;
    }

    public static Map<String, String> rf_allot_order_in(String wareHouseId, String bindStr) {
        Map<String,String> map=new HashMap<>();
        map.put("wareHouseId",wareHouseId);
        map.put("bindStr",bindStr);
        return map;
    }

    /**
     * This call uses the key "warehouseId", while the other warehouse calls use "wareHouseId";
     * each is sent verbatim.
     */
    public static Map<String, String> validate_goods_tag_for_allot_out(String warehouseId,String bindStr) {
        Map<String,String> map=new HashMap<>();
        map.put("warehouseId",warehouseId);
        map.put("bindStr",bindStr);
        return map;
    }

    /**
     * Argument order differs from the order keys are put, which does not matter because HashMap
     * keeps no order.
     */
    public static Map<String, String> rf_allot_order_out(String bindStr, String fromWareHouseId, String toWareHouseId) {
        Map<String,String> map=new HashMap<>();
        map.put("fromWareHouseId",fromWareHouseId);
        map.put("toWareHouseId",toWareHouseId);
        map.put("bindStr",bindStr);
        return map;
    }

    /**
     * isRelationBatchDetails is passed as a string; the caller decides its value.
     */
    public static Map<String, String> intelligent_returnin(String wareHouseId, String entryIds, String batchDetailIds, String isRelationBatchDetails) {
        Map<String,String> map=new HashMap<>();
        map.put("wareHouseId",wareHouseId);
        map.put("entryIds",entryIds);
        map.put("batchDetailIds",batchDetailIds);
        map.put("isRelationBatchDetails",isRelationBatchDetails);
        return map;
    }

    /**
     * Paged like bind_tag_list, with the same fixed page size of 10.
     */
    public static Map<String, String> add_list_unmarked_goods_details(String wareHouseId, String queryStr,String pageNo) {
        Map<String,String> map=new HashMap<>();
        map.put("wareHouseId",wareHouseId);
        map.put("queryStr",queryStr);
        map.put("pageNo",pageNo);
        map.put("pageSize", "10");
        return map;
    }

    /**
     * The whole payload travels as one string under the single key "param"; any serialization
     * happens before this call.
     */
    public static Map<String, String> bind_tag_save(String param) {
        Map<String,String> map=new HashMap<>();
        map.put("param",param);
        return map;
    }

    /**
     * Pairs one relation id with one target bin id; one call moves one relation.
     */
    public static Map<String, String> updateGgcRfAllotDetailToBin(String ggcRfAllotOrderDetailRelationId,String toBinId) {
        Map<String,String> map=new HashMap<>();
        map.put("ggcRfAllotOrderDetailRelationId",ggcRfAllotOrderDetailRelationId);
        map.put("toBinId",toBinId);
        return map;
    }
}
