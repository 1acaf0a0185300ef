/*
 * Declares the warehouse server's endpoints for Retrofit. Every method is a POST to a HttpPath
 * constant, and all but findProductAndBrand send their arguments as a url-encoded form, either as
 * named @Field values or as a whole @FieldMap. Each returns a Flowable that sends its request only
 * when subscribed; RetrofitService.applySchedulers moves that work onto the io thread, and its
 * interceptor sets the host and adds the token. Answers come wrapped in HttpResult or BaseResult;
 * only the HttpResult ones fit RetrofitService.HttpResultFunc, which throws ApiException on a
 * failed status.
 */
package com.obdator.autozipda.api;

import com.obdator.autozipda.api.entity.HttpResult;
import com.obdator.autozipda.model.allot.bean.AllotInBean;
import com.obdator.autozipda.model.customer.bean.BoxBean;
import com.obdator.autozipda.model.fdc.bean.BindTagListBean;
import com.obdator.autozipda.model.fdc.bean.CheckTagListBean;
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean;
import com.obdator.autozipda.model.home.bean.WareHouseBean;
import com.obdator.autozipda.model.inventory.bean.DifferentDetailList;
import com.obdator.autozipda.model.inventory.bean.DifferentList;
import com.obdator.autozipda.model.login.model.LoginBean;
import com.obdator.autozipda.model.warehouse.model.AddGoodsBean;
import com.obdator.autozipda.model.warehouse.model.CreateGoodsBean;
import com.obdator.autozipda.model.warehouse.model.DiffGoodBean;
import com.obdator.autozipda.model.warehouse.model.OrderBean;
import com.obdator.autozipda.model.warehouse.model.PdaBillBean;
import com.obdator.autozipda.model.warehouse.model.ShelvesDetailBean;
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean;
import com.obdator.net.model.BaseResult;

import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The warehouse server's API.
 */
public interface RequestApi {

    /**
     * The map's keys become the form's field names, so the caller must spell them as the server
     * expects; Retrofit rejects a null map, key or value when the call is built.
     */
    @FormUrlEncoded
    @POST(HttpPath.login)
    Flowable<HttpResult<LoginBean>> login(@FieldMap Map<String, String> map);

    /**
     * A null argument is left out of the form rather than sent empty; the answer's data is read as
     * a plain Object because only its status is used.
     */
    @FormUrlEncoded
    @POST(HttpPath.openTerminal)
    Flowable<HttpResult<Object>> openDoor(@Field("devSn") String devSn, @Field("doorType") String doorType, @Field("cmd") String cmd);

    @FormUrlEncoded
    @POST(HttpPath.boxListInfo)
    Flowable<HttpResult<BoxBean>> boxListInfo(@FieldMap Map<String, String> map);

    /**
     * This overload and the next post to the same path; this one sends any map and parses the
     * answer as BaseResult<ShelvesWareHouseBean>.
     */
    @FormUrlEncoded
    @POST(HttpPath.getGgcWareHouse)
    Flowable<BaseResult<ShelvesWareHouseBean>> getGgcWareHouse(@FieldMap Map<String, String> map);

    /**
     * Sends only orderType and isAll and parses the answer as HttpResult<WareHouseBean>; Java
     * overloading keeps the two methods apart even though their paths are the same.
     */
    @FormUrlEncoded
    @POST(HttpPath.getGgcWareHouse)
    Flowable<HttpResult<WareHouseBean>> getGgcWareHouse(@Field("orderType") String orderType, @Field("isAll") String isAll);

    @FormUrlEncoded
    @POST(HttpPath.upOrderList)
    Flowable<BaseResult<OrderBean>> upOrderList(@Field("wareHouseId") String wareHouseId, @Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST(HttpPath.downOrderList)
    Flowable<BaseResult<OrderBean>> downOrderList(@Field("wareHouseId") String wareHouseId, @Field("keyWords") String keyWords);

    /**
     * The long id is written as its decimal string, for example 42 becomes the form field id=42.
     */
    @FormUrlEncoded
    @POST(HttpPath.upOrderDetail)
    Flowable<BaseResult<ShelvesDetailBean>> upOrderDetail(@Field("id") long id);

    @FormUrlEncoded
    @POST(HttpPath.downOrderDetail)
    Flowable<BaseResult<ShelvesDetailBean>> downOrderDetail(@Field("id") long id);

    /**
     * rfCodes travels as one string, so the caller must join the scanned codes into it before the
     * call.
     */
    @FormUrlEncoded
    @POST(HttpPath.showGoods)
    Flowable<BaseResult<DiffGoodBean>> showGoods(@Field("devSn") String devSn, @Field("rfCodes") String rfCodes);

    @FormUrlEncoded
    @POST(HttpPath.diffRemind)
    Flowable<BaseResult<DiffGoodBean>> diffRemind(@Field("devSn") String devSn);

    @FormUrlEncoded
    @POST(HttpPath.createUpOrder)
    Flowable<BaseResult<CreateGoodsBean>> createUpOrder(@Field("devSn") String devSn, @Field("rfCodes") String rfCodes);

    @FormUrlEncoded
    @POST(HttpPath.createDownOrder)
    Flowable<BaseResult<CreateGoodsBean>> createDownOrder(@Field("devSn") String devSn, @Field("rfCodes") String rfCodes);

    @FormUrlEncoded
    @POST(HttpPath.createOrder)
    Flowable<BaseResult<CreateGoodsBean>> createOrder(@Field("devSn") String devSn, @Field("rfCodes") String rfCodes);

    @FormUrlEncoded
    @POST(HttpPath.createPdaBill)
    Flowable<BaseResult<PdaBillBean>> createPdaBill(@Field("devSn") String devSn);

    @FormUrlEncoded
    @POST(HttpPath.updatePdaBill)
    Flowable<BaseResult<PdaBillBean>> updatePdaBill(@Field("ggcIntelligentCheckOrderHeaderId") String id, @Field("devSn") String devSn, @Field("rfCodes") String rfCodes);

    @FormUrlEncoded
    @POST(HttpPath.finishPdaBill)
    Flowable<BaseResult<PdaBillBean>> finishPdaBill(@Field("ggcIntelligentCheckOrderHeaderId") String id);

    /**
     * Paging values travel as strings, so the caller formats them, for example pageNo "1" and
     * pageSize "20".
     */
    @FormUrlEncoded
    @POST(HttpPath.list_intelligent_check_order_header)
    Flowable<HttpResult<DifferentList>> list_intelligent_check_order_header(@Field("doType") String doType, @Field("wareHouseId") String wareHouseId,
                                                                            @Field("keyWords") String keyWords, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST(HttpPath.list_intelligent_check_order_detail)
    Flowable<HttpResult<DifferentDetailList>> list_intelligent_check_order_detail(@Field("doType") String doType, @Field("ggcIntelligentCheckOrderHeaderId") String id);

    @FormUrlEncoded
    @POST(HttpPath.createSalesOrderBycheckOrder)
    Flowable<BaseResult<Object>> createSalesOrderBycheckOrder(@Field("ggcIntelligentCheckOrderHeaderId") String id);

    /**
     * Three form fields, two of which are ids; the answer is read only for its status.
     */
    @FormUrlEncoded
    @POST(HttpPath.createIntelligentCheckOrder)
    Flowable<BaseResult<Object>> createIntelligentCheckOrder(@Field("intelligentWarehouseId") String intelligentWarehouseId,
                                                             @Field("ggcIntelligentCheckOrderHeaderId") String id, @Field("doType") String doType);

    @POST(HttpPath.findProductAndBrand)
    Flowable<BaseResult<AddGoodsBean>> findProductAndBrand();

    @FormUrlEncoded
    @POST(HttpPath.addGoodsList)
    Flowable<BaseResult<AddGoodsBean>> addGoodsList(@FieldMap Map<String, String> map);

    /**
     * Answers typed BaseResult<Object> leave the data as Gson's generic parse; callers check the
     * status and ignore the rest.
     */
    @FormUrlEncoded
    @POST(HttpPath.insertStandardList)
    Flowable<BaseResult<Object>> insertStandardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.bind_tag_list)
    Flowable<BaseResult<BindTagListBean>> bind_tag_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.add_list_unmarked_goods_details)
    Flowable<BaseResult<BindTagListBean>> add_list_unmarked_goods_details(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.bind_tag_save)
    Flowable<BaseResult<Object>> bind_tag_save(@FieldMap Map<String, String> map);

    /**
     * This request and the next both parse into AllotInBean, so one bean serves both the list and
     * its details.
     */
    @FormUrlEncoded
    @POST(HttpPath.allotInStorage)
    Flowable<BaseResult<AllotInBean>> allotInStorage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.list_allot_return_detail)
    Flowable<BaseResult<AllotInBean>> list_allot_return_detail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.updateGgcRfAllotDetailToBin)
    Flowable<BaseResult<Object>> updateGgcRfAllotDetailToBin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.intelligent_returnin)
    Flowable<BaseResult<Object>> intelligent_returnin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.rf_allot_order_in)
    Flowable<BaseResult<Object>> rf_allot_order_in(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.validate_goods_tag_for_allot_out)
    Flowable<BaseResult<AllotInBean>> validate_goods_tag_for_allot_out(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.rf_allot_order_out)
    Flowable<BaseResult<Object>> rf_allot_order_out(@FieldMap Map<String, String> map);

    /**
     * Returns the header page as LogisticsReplOrderBean, while the detail call after it parses
     * into CheckTagListBean.
     */
    @FormUrlEncoded
    @POST(HttpPath.pageReplenishmentHeader)
    Flowable<BaseResult<LogisticsReplOrderBean>> pageReplenishmentHeader(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.pageReplenishmentDetail)
    Flowable<BaseResult<CheckTagListBean>> pageReplenishmentDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpPath.validate_goods_tag_with_detail)
    Flowable<BaseResult<CheckTagListBean>> validate_goods_tag_with_detail(@FieldMap Map<String, String> map);

    /**
     * Like the other map-based writes, the field names come from whatever the caller puts in the
     * map.
     */
    @FormUrlEncoded
    @POST(HttpPath.intelligent_saleout)
    Flowable<BaseResult<Object>> intelligent_saleout(@FieldMap Map<String, String> map);
}
