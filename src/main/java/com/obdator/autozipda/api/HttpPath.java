/*
 * Holds the relative endpoint paths used as Retrofit annotation values, such as
 * @POST(HttpPath.getHost). They are grouped by workflow: login, picking and loading, outbound,
 * container change, loading up and down, stock count, replenishment, logical unboxing, returns,
 * tag binding and host lookup. They must stay compile-time constants so annotations can reference
 * them. Every path starts with "/", so Retrofit resolves it from the root of the base URL's host
 * and drops any path segment in the base URL. All paths end in ".mpi" except getHost, which ends
 * in ".action".
 */
package com.obdator.autozipda.api;

public class HttpPath {
    /**登录**/
    public static final String login = "/mObdator/login/login.mpi";
    /**
     * Shares the login path's root segment with no module prefix of its own.
     */
    public static final String openTerminal = "/smartTriminal/openTerminal.mpi";
    /**拣货装车*/
    public static final String createPdaBill = "/mobile/intelligentsale/createIntelligentCheckOrderByZnc.mpi";
    public static final String finishPdaBill = "/mobile/intelligentsale/finishIntelligentCheckOrderByZnc.mpi";
    public static final String updatePdaBill = "/mobile/intelligentsale/updateIntelligentCheckOrderByZnc.mpi";
    public static final String list_intelligent_check_order_header = "/mobile/intelligentsale/list_intelligent_check_order_header.mpi";
    public static final String list_intelligent_check_order_detail = "/mobile/intelligentsale/list_intelligent_check_order_detail.mpi";
    /**出库*/
    public static final String getGgcWareHouse = "/moblile/purchase/getGgcWareHouse.mpi";//获取仓库
    public static final String showGoods ="/mObdator/deliveryOrder/showGoods.mpi";//扫码第一步
    public static final String createOrder = "/mObdator/deliveryOrder/createOrder.mpi";//下单
    /**
     * createDownOrder and createUpOrder both carry the loading note but are separate endpoints,
     * one for loading down and one for loading up.
     */
    public static final String createDownOrder = "/mObdator/deliveryOrder/createDownOrder.mpi";//装车
    public static final String createUpOrder = "/mObdator/deliveryOrder/createUpOrder.mpi";//装车
    public static final String diffRemind = "/mObdator/deliveryOrder/diffRemind.mpi";//差异提示
    /*** 换盘管理 ***/
    public static final String boxListInfo = "/mObdator/container/listInfo.mpi";
    public static final String findProductAndBrand = "/mObdator/container/findProductAndBrand.mpi";
    public static final String insertStandardList = "/mObdator/container/insertStandardList.mpi";
    public static final String addGoodsList = "/mObdator/container/addGoodsList.mpi";
    /*** 上货 ***/
    public static final String upOrderList = "/mobile/intelligentsale/upOrderList.mpi";
    public static final String upOrderDetail = "/mobile/intelligentsale/upOrderDetail.mpi";
    /*** 下货 ***/
    public static final String downOrderList = "/mobile/intelligentsale/downOrderList.mpi";
    public static final String downOrderDetail = "/mobile/intelligentsale/downOrderDetail.mpi";
    /** 盘点 **/
    public static final String createIntelligentCheckOrder = "/mobile/intelligentsale/createIntelligentCheckOrder.mpi";
    public static final String createSalesOrderBycheckOrder = "/mobile/intelligentsale/createSalesOrderBycheckOrder.mpi";

    /*** 补货---p ***/
    public static final String pageReplenishmentHeader="/mobile/intelligentsale/list_allot_header.mpi";
    public static final String validate_goods_tag_with_detail="/mobile/intelligentsale/validate_goods_tag_with_detail.mpi";
    public static final String pageReplenishmentDetail="/mobile/intelligentsale/list_allot_detail.mpi";
    public static final String intelligent_saleout="/mobile/intelligentsale/intelligent_saleout.mpi";
    /*逻辑拆箱*/
    public static final String bind_tag_list="/mobile/intelligentsale/add_list_unmarked_goods.mpi";
    /**
     * This list sits under rfAlloteOrder, not intelligentsale, unlike list_allot_return_detail on
     * the next line.
     */
    public static final String allotInStorage="/mobile/rfAlloteOrder/list_rf_allot_return_detail.mpi";
    public static final String list_allot_return_detail="/mobile/intelligentsale/list_allot_return_detail.mpi";//获取入库单明细
    public static final String rf_allot_order_in="/mobile/rfAlloteOrder/rf_allot_order_in.mpi";//拆箱入库
    public static final String validate_goods_tag_for_allot_out="/mobile/intelligentsale/validate_goods_tag_for_allot_out.mpi";//扫码出库第一步
    public static final String rf_allot_order_out="/mobile/rfAlloteOrder/rf_allot_order_out.mpi";//拆箱出库
    /*更新入库商品明细推荐到货位---*/
    public static final String updateGgcRfAllotDetailToBin="/mobile/rfAlloteOrder/updateGgcRfAllotDetailToBin.mpi";
    /*退货订单---p*/
    public static final String intelligent_returnin="/mobile/intelligentsale/intelligent_returnin.mpi";
    /*添加未放置的商品---p*/
    public static final String add_list_unmarked_goods_details="/mobile/intelligentsale/add_list_unmarked_goods_details.mpi";
    /*绑定一维标签---p*/
    public static final String bind_tag_save="/mobile/intelligentsale/bind_goods_rfList.mpi";
    /**获取服务器地址*/
    public static final String getHost = "/openapi/sso/getHost.action";
}
