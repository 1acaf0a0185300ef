/*
 * Runs the add-goods screen of one container. setContext, setmContainerId and initBinding have to
 * come first, because the click handlers and the reply callbacks use the fields they set. After
 * that, getBrandAndProduct fills the filter options, and refresh and loadMore page the goods list.
 * Every request goes through HouseModel.getData with a path and string arguments. pageNo is shared
 * between the paging calls and the load callback, which reads it when the reply arrives. confirm
 * gathers the checked rows from the adapter and returns RESULT_OK when the server accepts them.
 */
package com.obdator.autozipda.model.warehouse.viewmodel;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.google.gson.Gson;
import com.obdator.autozipda.R;
import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.databinding.LogisticsActivityZngAddGoodsBinding;
import com.obdator.autozipda.model.warehouse.adapter.AddGoodsAdapter;
import com.obdator.autozipda.model.warehouse.adapter.AddGoodsConditionAdapter;
import com.obdator.autozipda.model.warehouse.model.AddGoodsBean;
import com.obdator.autozipda.model.warehouse.view.AddGoodsFragment;
import com.obdator.autozipda.utils.ToastUtils;
import com.obdator.core.mvvm.DataBack;
import com.obdator.net.model.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the goods standard of a container: the goods not yet in it, filtered in the drawer by
 * brand, car brand and category, and 确定 sends the checked rows with their quantities and prices.
 */
public class ZngAddGoodsVM {
    /**
     * A reply with exactly this many goods counts as a full page, so more may follow. A shorter
     * reply turns load-more off.
     */
    private static final int PAGE_SIZE = 10;

    private final HouseModel houseModel = new HouseModel();
    private final AddGoodsAdapter adapter = new AddGoodsAdapter();
    private final AddGoodsConditionAdapter conditionAdapter = new AddGoodsConditionAdapter();
    private LogisticsActivityZngAddGoodsBinding mBinding;
    private Activity mContext;
    private String mContainerId;
    private AddGoodsBean mBrandAndProduct;
    private int pageNo = 1;

    public ZngAddGoodsVM(RequestApi requestApi) {
    }

    public void initBinding(LogisticsActivityZngAddGoodsBinding binding) {
        mBinding = binding;
        // Each handler reads mBrandAndProduct at click time, so the drawer shows the lists from
        // the latest getBrandAndProduct reply.
        mBinding.tvBrand.setOnClickListener(v -> openDrawer(AddGoodsFragment.newInstanceBrand(mBrandAndProduct.brandList)));
        mBinding.tvCarBrand.setOnClickListener(v -> openDrawer(AddGoodsFragment.newInstanceCarBrand(mBrandAndProduct.carBrandList)));
        mBinding.tvCategory.setOnClickListener(v -> openDrawer(AddGoodsFragment.newInstanceProduct(mBrandAndProduct.productList)));
        mBinding.tvConfirm.setOnClickListener(v -> confirm());
    }

    public void setContext(Activity context) {
        mContext = context;
    }

    public void setmContainerId(String containerId) {
        mContainerId = containerId;
    }

    public AddGoodsAdapter getAdapter() {
        return adapter;
    }

    public AddGoodsConditionAdapter getConditionAdapter() {
        return conditionAdapter;
    }

    /**
     * Shows the options in the drawer; outside a ViewPager the lazy fragment loads when told.
     */
    private void openDrawer(AddGoodsFragment fragment) {
        ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.flayout_container, fragment).commitNow();
        // commitNow attaches the fragment synchronously, so it is already added when
        // prepareRequestData runs.
        fragment.prepareRequestData(true);
        mBinding.drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * The brands, car brands and categories that the drawer offers.
     */
    public void getBrandAndProduct() {
        // Only success is handled, so a failed request leaves the earlier lists in
        // mBrandAndProduct untouched.
        houseModel.getData(new DataBack<AddGoodsBean>() {
            @Override
            public void onSuccess(AddGoodsBean bean) {
                mBrandAndProduct = bean;
            }
        }, "/mObdator/container/findProductAndBrand.mpi");
    }

    public void refresh(String containerId, String brandId, String carBrandId, String productId, String keyWords) {
        // Resets to the first page, so load sees pageNo 1 and replaces the list instead of
        // appending to it.
        pageNo = 1;
        load(containerId, brandId, carBrandId, productId, keyWords);
    }

    public void loadMore(String containerId, String brandId, String carBrandId, String productId, String keyWords) {
        // pageNo is incremented before loading. After a refresh, the first loadMore asks for page
        // 2 and its reply is appended. A failed page is not rolled back, so the next loadMore asks
        // for the page after it.
        pageNo++;
        load(containerId, brandId, carBrandId, productId, keyWords);
    }

    private void load(String containerId, String brandId, String carBrandId, String productId, String keyWords) {
        houseModel.getData(new DataBack<AddGoodsBean>() {
            @Override
            public void onSuccess(AddGoodsBean bean) {
                // pageNo is read when the reply arrives, not when the request was sent, so a
                // refresh made while a loadMore is pending decides which branch that later reply
                // takes.
                if (pageNo == 1) {
                    adapter.setList(bean.listGoods);
                    mBinding.swrLayout.finishRefresh();
                } else {
                    adapter.addData(bean.listGoods);
                    mBinding.swrLayout.finishLoadMore();
                }
                // For example, a page of 10 goods keeps load-more enabled, while a page of 7 turns
                // it off. When the list ends on exactly 10 goods, one more request is allowed, and
                // it comes back shorter.
                mBinding.swrLayout.setEnableLoadMore(bean.listGoods.size() == PAGE_SIZE);
            }

            @Override
            public void onFailure(String error) {
                // Both finish calls are made because the failure path cannot tell whether a
                // refresh or a load-more was running.
                mBinding.swrLayout.finishRefresh();
                mBinding.swrLayout.finishLoadMore();
            }
        }, "/mObdator/container/addGoodsList.mpi", containerId, brandId, carBrandId, productId, keyWords, String.valueOf(pageNo));
    }

    private void confirm() {
        List<AddGoodsBean.AddGoods> checked = new ArrayList<>();
        for (AddGoodsBean.AddGoods goods : adapter.getData()) {
            if (goods.isChecked) {
                // Each checked row is stamped with the id from setmContainerId, so every object in
                // the JSON carries its own containerId.
                goods.containerId = mContainerId;
                checked.add(goods);
            }
        }
        // The request is sent even when nothing is checked, and then the body is the empty JSON
        // array "[]".
        houseModel.getData(new DataBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (result.getStatus().isSuccess()) {
                    // On a non-success status the screen stays open and shows the server's message
                    // instead.
                    mContext.setResult(Activity.RESULT_OK);
                    mContext.finish();
                } else {
                    ToastUtils.showToast(result.getStatus().getMsg());
                }
            }
        }, "/mObdator/container/insertStandardList.mpi", new Gson().toJson(checked));
    }
}
