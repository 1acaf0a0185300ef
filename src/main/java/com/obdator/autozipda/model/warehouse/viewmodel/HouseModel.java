/*
 * Sends one server request per getData call and reports its outcome through the IDataBack passed
 * in. values[0] selects the request by its path, and the remaining elements are that request's
 * arguments, either handed to RequestApi as they are or first packed by an HttpParams helper. Each
 * branch gets the RequestApi service from NetManager and applies an RxSchedules.observableIO2Main
 * transform. In most branches it then converts the BaseResult with ResultFuncX.BaseResultFunc, and
 * it subscribes a ProgressObserver whose onNext forwards the value to dataBack.onSuccess. Only the
 * branches that override onError pass failures to dataBack.onFailure.
 */
package com.obdator.autozipda.model.warehouse.viewmodel;

import com.obdator.autozipda.api.HttpParams;
import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.allot.bean.AllotInBean;
import com.obdator.autozipda.model.fdc.bean.BindTagListBean;
import com.obdator.autozipda.model.fdc.bean.CheckTagListBean;
import com.obdator.autozipda.model.fdc.bean.LogisticsReplOrderBean;
import com.obdator.autozipda.model.warehouse.model.AddGoodsBean;
import com.obdator.autozipda.model.warehouse.model.CreateGoodsBean;
import com.obdator.autozipda.model.warehouse.model.DiffGoodBean;
import com.obdator.autozipda.model.warehouse.model.OrderBean;
import com.obdator.autozipda.model.warehouse.model.PdaBillBean;
import com.obdator.autozipda.model.warehouse.model.ShelvesDetailBean;
import com.obdator.autozipda.model.warehouse.model.ShelvesWareHouseBean;
import com.obdator.autozipda.utils.ActivityManager;
import com.obdator.core.base.BaseActivity;
import com.obdator.core.mvvm.BaseModel;
import com.obdator.core.mvvm.IDataBack;
import com.obdator.net.NetManager;
import com.obdator.net.funcx.ResultFuncX;
import com.obdator.net.model.BaseResult;
import com.obdator.net.observers.ProgressObserver;
import com.obdator.net.scheduler.RxSchedules;

/**
 * Keeps no fields, so separate getData calls share no state through this class.
 */
public class HouseModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... values) {
        // The string switch matches values[0] with equals, so a path must be passed exactly as a
        // case label, capitals included. A null values[0] throws NullPointerException, and an
        // empty values array throws ArrayIndexOutOfBoundsException, before any request starts.
        // Each branch reads only the indexes it needs, and a too-short array fails the same way:
        // for example, upOrderList with values of length 2 throws when it reaches values[2].
        switch (values[0]) {
            case "/moblile/purchase/getGgcWareHouse.mpi":
                // values[1] goes through HttpParams.getGgcWareHouse before the call. The scheduler
                // transform is applied to the BaseResult stream, and map runs after it, turning a
                // BaseResult of ShelvesWareHouseBean into the bean itself. The cast to
                // BaseActivity throws ClassCastException right here if ActivityManager.getActivity
                // returns another kind of activity. That exception leaves getData instead of
                // reaching dataBack.
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .getGgcWareHouse(HttpParams.getGgcWareHouse(values[1]))
                        .compose(RxSchedules.<BaseResult<ShelvesWareHouseBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<ShelvesWareHouseBean>())
                        .subscribe(new ProgressObserver<ShelvesWareHouseBean>(false) {

                            // There is no onError override in this observer, so a failed request
                            // never reaches dataBack; the caller gets no callback at all and only
                            // ProgressObserver's own error handling runs.
                            @Override
                            public void onNext(ShelvesWareHouseBean shelvesWareHouseBean) {
                                dataBack.onSuccess(shelvesWareHouseBean);
                            }
                        });
                // Each case ends in break; without it control would fall into the next case and
                // start a second request that reports to the same callback.
                break;

            // values[1] and values[2] go to RequestApi unchanged, with no HttpParams step.
            // downOrderList below has the same shape, and like this branch it reports only
            // success.
            case "/mobile/intelligentsale/upOrderList.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .upOrderList(values[1], values[2])
                        .compose(RxSchedules.<BaseResult<OrderBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<OrderBean>())
                        .subscribe(new ProgressObserver<OrderBean>(false) {
                            @Override
                            public void onNext(OrderBean orderBean) {
                                dataBack.onSuccess(orderBean);
                            }
                        });
                break;

            case "/mobile/intelligentsale/downOrderList.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .downOrderList(values[1], values[2])
                        .compose(RxSchedules.<BaseResult<OrderBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<OrderBean>())
                        .subscribe(new ProgressObserver<OrderBean>(false) {
                            @Override
                            public void onNext(OrderBean orderBean) {
                                dataBack.onSuccess(orderBean);
                            }
                        });
                break;

            // Same pipeline as upOrderList but yields a DiffGoodBean; both arguments are passed as
            // they are and failures are not reported.
            case "/mObdator/deliveryOrder/showGoods.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .showGoods(values[1],values[2])
                        .compose(RxSchedules.<BaseResult<DiffGoodBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<DiffGoodBean>())
                        .subscribe(new ProgressObserver<DiffGoodBean>(false) {
                            @Override
                            public void onNext(DiffGoodBean diffGoodBean) {
                                dataBack.onSuccess(diffGoodBean);
                            }
                        });
                break;
            case "/mobile/intelligentsale/createIntelligentCheckOrderByZnc.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .createPdaBill(values[1])
                        .compose(RxSchedules.<BaseResult<PdaBillBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<PdaBillBean>())
                        .subscribe(new ProgressObserver<PdaBillBean>(false) {
                            @Override
                            public void onNext(PdaBillBean pdaBillBean) {
                                dataBack.onSuccess(pdaBillBean);
                            }

                            // Unlike every other onError in this method, this override skips
                            // super.onError, so ProgressObserver's own error handling does not run
                            // for this request and the only effect is dataBack.onFailure.
                            // e.getMessage() is null for an exception built without a message, and
                            // onFailure then receives null.
                            @Override
                            public void onError(Throwable e) {
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;
            // Takes values[1] to values[3], so values needs at least four elements. Unlike the
            // create branch above, it has no onError override, so a failed update produces no
            // callback.
            case "/mobile/intelligentsale/updateIntelligentCheckOrderByZnc.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .updatePdaBill(values[1],values[2],values[3])
                        .compose(RxSchedules.<BaseResult<PdaBillBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<PdaBillBean>())
                        .subscribe(new ProgressObserver<PdaBillBean>(false) {
                            @Override
                            public void onNext(PdaBillBean pdaBillBean) {
                                dataBack.onSuccess(pdaBillBean);
                            }
                        });
                break;
            // The raw BaseResult, BaseResultFunc and ProgressObserver types drop the payload type,
            // so onNext below only sees a plain Object.
            case "/mobile/intelligentsale/finishIntelligentCheckOrderByZnc.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .finishPdaBill(values[1])
                        .compose(RxSchedules.<BaseResult>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc())
                        .subscribe(new ProgressObserver(false) {
                            @Override
                            public void onNext(Object o) {
                                // The converted value is discarded and the callback always
                                // receives the same constant string, so callers can tell only that
                                // the request succeeded, not what it returned.
                                dataBack.onSuccess("");
                            }
                        });
                break;

            // Returns the same DiffGoodBean type as showGoods, but from the single argument
            // values[1].
            case "/mObdator/deliveryOrder/diffRemind.mpi":
                // From here, several cases take the activity from
                // com.obdator.core.base.ActivityManager.currentActivity() instead of the app's
                // ActivityManager, with no BaseActivity cast.
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .diffRemind(values[1])
                        .compose(RxSchedules.<BaseResult<DiffGoodBean>>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .map(new ResultFuncX.BaseResultFunc<DiffGoodBean>())
                        .subscribe(new ProgressObserver<DiffGoodBean>(false) {
                            @Override
                            public void onNext(DiffGoodBean diffGoodBean) {
                                dataBack.onSuccess(diffGoodBean);
                            }
                        });
                break;

            // The three create branches that follow share one shape: two arguments passed as they
            // are, a CreateGoodsBean result, and an onError that keeps ProgressObserver's handling
            // before reporting the message.
            case "/mObdator/deliveryOrder/createUpOrder.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .createUpOrder(values[1],values[2])
                        .compose(RxSchedules.<BaseResult<CreateGoodsBean>>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .map(new ResultFuncX.BaseResultFunc<CreateGoodsBean>())
                        .subscribe(new ProgressObserver<CreateGoodsBean>(false) {
                            @Override
                            public void onNext(CreateGoodsBean createGoodsBean) {
                                dataBack.onSuccess(createGoodsBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError runs first, so ProgressObserver's error handling
                                // still happens, and then the caller gets the message through
                                // onFailure; as with any getMessage, it can be null.
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // Identical to createUpOrder apart from the RequestApi method it calls.
            case "/mObdator/deliveryOrder/createDownOrder.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .createDownOrder(values[1],values[2])
                        .compose(RxSchedules.<BaseResult<CreateGoodsBean>>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .map(new ResultFuncX.BaseResultFunc<CreateGoodsBean>())
                        .subscribe(new ProgressObserver<CreateGoodsBean>(false) {
                            @Override
                            public void onNext(CreateGoodsBean createGoodsBean) {
                                dataBack.onSuccess(createGoodsBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            case "/mObdator/deliveryOrder/createOrder.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .createOrder(values[1],values[2])
                        .compose(RxSchedules.<BaseResult<CreateGoodsBean>>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .map(new ResultFuncX.BaseResultFunc<CreateGoodsBean>())
                        .subscribe(new ProgressObserver<CreateGoodsBean>(false) {
                            @Override
                            public void onNext(CreateGoodsBean createGoodsBean) {
                                dataBack.onSuccess(createGoodsBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // There is no BaseResultFunc step, so the whole BaseResult reaches onSuccess and
            // callers must read its contents themselves. This branch uses the observableIO2Main
            // overload without an argument, so no activity is looked up and no BaseActivity cast
            // can fail here.
            case "/mObdator/container/insertStandardList.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .insertStandardList(HttpParams.insertStandardList(values[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main())
                        .subscribe(new ProgressObserver<BaseResult>(false) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // HttpParams.addGoodsList packs six arguments, values[1] to values[6], so values needs
            // at least seven elements. Here map comes before compose, so the BaseResult is
            // converted first and the scheduler transform is typed on AddGoodsBean itself.
            case "/mObdator/container/addGoodsList.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .addGoodsList(HttpParams.addGoodsList(values[1], values[2], values[3], values[4], values[5], values[6]))
                        .map(new ResultFuncX.BaseResultFunc<AddGoodsBean>())
                        .compose(RxSchedules.<AddGoodsBean>observableIO2Main())
                        .subscribe(new ProgressObserver<AddGoodsBean>(false) {
                            @Override
                            public void onNext(AddGoodsBean addGoodsBean) {
                                dataBack.onSuccess(addGoodsBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // findProductAndBrand takes no arguments, so a values array holding only the path is
            // enough; it reuses the AddGoodsBean result type of the branch above.
            case "/mObdator/container/findProductAndBrand.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .findProductAndBrand()
                        .map(new ResultFuncX.BaseResultFunc<AddGoodsBean>())
                        .compose(RxSchedules.<AddGoodsBean>observableIO2Main())
                        .subscribe(new ProgressObserver<AddGoodsBean>(false) {
                            @Override
                            public void onNext(AddGoodsBean addGoodsBean) {
                                dataBack.onSuccess(addGoodsBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // values[1] must be a decimal long. For example, "1024" becomes 1024L, while "" or
            // "12a" makes Long.parseLong throw NumberFormatException inside getData, before any
            // request is made. In that case neither callback runs.
            case "/mobile/intelligentsale/upOrderDetail.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .upOrderDetail(Long.parseLong(values[1]))
                        .map(new ResultFuncX.BaseResultFunc<ShelvesDetailBean>())
                        .compose(RxSchedules.<ShelvesDetailBean>observableIO2Main())
                        .subscribe(new ProgressObserver<ShelvesDetailBean>(false) {
                            @Override
                            public void onNext(ShelvesDetailBean shelvesDetailBean) {
                                dataBack.onSuccess(shelvesDetailBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // Same parsing rule as upOrderDetail: an unparsable values[1] throws out of getData
            // instead of reaching onError.
            case "/mobile/intelligentsale/downOrderDetail.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .downOrderDetail(Long.parseLong(values[1]))
                        .map(new ResultFuncX.BaseResultFunc<ShelvesDetailBean>())
                        .compose(RxSchedules.<ShelvesDetailBean>observableIO2Main())
                        .subscribe(new ProgressObserver<ShelvesDetailBean>(false) {
                            @Override
                            public void onNext(ShelvesDetailBean shelvesDetailBean) {
                                dataBack.onSuccess(shelvesDetailBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // HttpParams.bind_tag_list packs values[1] to values[3]; with no onError override,
            // only success is reported.
            case "/mobile/intelligentsale/add_list_unmarked_goods.mpi":
                //多个码确定按钮
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .bind_tag_list(HttpParams.bind_tag_list(values[1], values[2], values[3]))
                        .compose(RxSchedules.<BaseResult<BindTagListBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<BindTagListBean>())
                        .subscribe(new ProgressObserver<BindTagListBean>(false) {
                            @Override
                            public void onNext(BindTagListBean bindTagListBean) {
                                dataBack.onSuccess(bindTagListBean);
                            }
                        });
                break;

            // This label dispatches to allotInStorage, packing values[1] to values[4], so values
            // needs at least five elements; failures are reported with the message after
            // ProgressObserver's own handling.
            case "/mobile/rfAlloteOrder/list_rf_allot_return_detail.mpi":
                //入库
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .allotInStorage(HttpParams.allotInStorage(values[1], values[2], values[3], values[4]))
                        .compose(RxSchedules.<BaseResult<AllotInBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<AllotInBean>())
                        .subscribe(new ProgressObserver<AllotInBean>(false) {
                            @Override
                            public void onNext(AllotInBean allotInBean) {
                                dataBack.onSuccess(allotInBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // Three arguments are packed by HttpParams.pageReplenishmentHeader, and failures are
            // not passed to dataBack.
            case "/mobile/intelligentsale/list_allot_header.mpi":
                //查询补货任务头
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .pageReplenishmentHeader(HttpParams.pageReplenishmentHeader(values[1], values[2], values[3]))
                        .compose(RxSchedules.<BaseResult<LogisticsReplOrderBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<LogisticsReplOrderBean>())
                        .subscribe(new ProgressObserver<LogisticsReplOrderBean>(false) {
                            @Override
                            public void onNext(LogisticsReplOrderBean logisticsReplOrderBean) {
                                dataBack.onSuccess(logisticsReplOrderBean);
                            }
                        });
                break;

            case "/mobile/intelligentsale/list_allot_detail.mpi":
                //查询补货明细
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .pageReplenishmentDetail(HttpParams.pageReplenishmentDetail(values[1]))
                        .compose(RxSchedules.<BaseResult<CheckTagListBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<CheckTagListBean>())
                        .subscribe(new ProgressObserver<CheckTagListBean>(false) {
                            @Override
                            public void onNext(CheckTagListBean checkTagListBean) {
                                dataBack.onSuccess(checkTagListBean);
                            }
                        });
                break;

            // Both the detail query above and this submission produce a CheckTagListBean, so a
            // caller that shares one IDataBack between them cannot tell the two results apart by
            // type.
            case "/mobile/intelligentsale/validate_goods_tag_with_detail.mpi":
                //补货扫码提交
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .validate_goods_tag_with_detail(HttpParams.validate_goods_tag_with_detail(values[1], values[2]))
                        .compose(RxSchedules.<BaseResult<CheckTagListBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<CheckTagListBean>())
                        .subscribe(new ProgressObserver<CheckTagListBean>(false) {
                            @Override
                            public void onNext(CheckTagListBean checkTagListBean) {
                                dataBack.onSuccess(checkTagListBean);
                            }
                        });
                break;

            // Packs values[1] to values[3], and onSuccess receives the BaseResult unconverted
            // because there is no map step.
            case "/mobile/intelligentsale/intelligent_saleout.mpi":
                //加入出库
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .intelligent_saleout(HttpParams.intelligent_saleout(values[1], values[2], values[3]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .subscribe(new ProgressObserver<BaseResult>(false) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }


                        });
                break;
            // Yields an AllotInBean, the same type as the inbound-storage branch and the allot-out
            // scan branch, so one callback may receive that type from any of three requests.
            case "/mobile/intelligentsale/list_allot_return_detail.mpi":
                //查询调入时当前在库详情
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .list_allot_return_detail(HttpParams.list_allot_return_detail(values[1], values[2]))
                        .compose(RxSchedules.<BaseResult<AllotInBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<AllotInBean>())
                        .subscribe(new ProgressObserver<AllotInBean>(false) {
                            @Override
                            public void onNext(AllotInBean allotInBean) {
                                dataBack.onSuccess(allotInBean);
                            }
                        });
                break;

            // Two arguments are packed; the result is the bare BaseResult and failures produce no
            // callback.
            case "/mobile/rfAlloteOrder/rf_allot_order_in.mpi":
                //调拨入库
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .rf_allot_order_in(HttpParams.rf_allot_order_in(values[1], values[2]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .subscribe(new ProgressObserver<BaseResult>(false) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }
                        });
                break;

            // HttpParams.intelligent_returnin packs four arguments, so values needs at least five
            // elements.
            case "/mobile/intelligentsale/intelligent_returnin.mpi":
                //加入调拨入库
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .intelligent_returnin(HttpParams.intelligent_returnin(values[1], values[2], values[3], values[4]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .subscribe(new ProgressObserver<BaseResult>(false) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }
                        });
                break;

            case "/mobile/rfAlloteOrder/updateGgcRfAllotDetailToBin.mpi":
                //替换货位
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .updateGgcRfAllotDetailToBin(HttpParams.updateGgcRfAllotDetailToBin(values[1], values[2]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .subscribe(new ProgressObserver<BaseResult>(false) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }

                            // This override replaces ProgressObserver's onStart without calling
                            // super, so any start-up work the base class does is skipped for this
                            // request. request(1) asks upstream for a single item, enough for the
                            // one response this call delivers.
                            @Override
                            public void onStart() {
                                request(1);
                            }
                        });
                break;
            // Packs three arguments; like the other branches that return a bare BaseResult without
            // onError, a failure produces no callback.
            case "/mobile/rfAlloteOrder/rf_allot_order_out.mpi":
                //调拨出库提交
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .rf_allot_order_out(HttpParams.rf_allot_order_out(values[1], values[2], values[3]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .subscribe(new ProgressObserver<BaseResult>(false) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }

                        });
                break;
            case "/mobile/intelligentsale/validate_goods_tag_for_allot_out.mpi":
                //调拨出库扫码
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .validate_goods_tag_for_allot_out(HttpParams.validate_goods_tag_for_allot_out(values[1], values[2]))
                        .compose(RxSchedules.<BaseResult<AllotInBean>>observableIO2Main((BaseActivity) ActivityManager.getActivity()))
                        .map(new ResultFuncX.BaseResultFunc<AllotInBean>())
                        .subscribe(new ProgressObserver<AllotInBean>(false) {
                            @Override
                            public void onNext(AllotInBean allotInBean) {
                                dataBack.onSuccess(allotInBean);
                            }

                            // Failure path matches the create branches: ProgressObserver's
                            // handling first, then the message, possibly null, to onFailure.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBack.onFailure(e.getMessage());
                            }
                        });
                break;

            // Uses the no-argument ProgressObserver constructor instead of passing false as the
            // earlier branches do. That changes only what ProgressObserver does itself, since
            // delivery to dataBack still happens in onNext.
            case "/mobile/intelligentsale/add_list_unmarked_goods_details.mpi":
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .add_list_unmarked_goods_details(HttpParams.add_list_unmarked_goods_details(values[1], values[2], values[3]))
                        .compose(RxSchedules.<BaseResult<BindTagListBean>>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .map(new ResultFuncX.BaseResultFunc<BindTagListBean>())
                        .subscribe(new ProgressObserver<BindTagListBean>() {
                            @Override
                            public void onNext(BindTagListBean bindTagListBean) {
                                dataBack.onSuccess(bindTagListBean);
                            }
                        });
                break;
            // Only values[1] is packed, by HttpParams.bind_tag_save, and onSuccess gets the
            // BaseResult unconverted.
            case "/mobile/intelligentsale/bind_goods_rfList.mpi":
                //整煎货架提交
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .bind_tag_save(HttpParams.bind_tag_save(values[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }
                        });
                break;
            // The three arguments go to RequestApi unchanged, with no HttpParams step and no
            // conversion. There is no onError override, so only success is reported.
            case "/mobile/intelligentsale/createIntelligentCheckOrder.mpi":
                //盘点创建
                NetManager.getInstance().getRetrofitService(RequestApi.class)
                        .createIntelligentCheckOrder(values[1],values[2], values[3])
                        .compose(RxSchedules.<BaseResult>observableIO2Main(com.obdator.core.base.ActivityManager.currentActivity()))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                dataBack.onSuccess(baseResult);
                            }
                        });
                break;
            // Any path not listed lands here and does nothing: no request is made and dataBack is
            // never called, so a caller waiting for a callback gets none.
            default:
                break;
        }
    }
}
