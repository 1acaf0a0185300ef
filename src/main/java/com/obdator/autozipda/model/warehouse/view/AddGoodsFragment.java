/*
 * Shows one filter list (brand, car brand or product category) as selectable rows and broadcasts
 * the row that is picked. Each factory stores its list under its own argument key. On lazy load,
 * requestData finds whichever key is present, sets the matching heading and adds one
 * LogisticsTypeBean per element, tagged with its kind. initViews must run first, because it
 * creates the adapter that requestData and the Messenger handlers use. Tapping a row makes it
 * current and sends it under "addGoods", and any of four reset messages clears the current id.
 */
package com.obdator.autozipda.model.warehouse.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.LogisticsFragmentZngAreaBinding;
import com.obdator.autozipda.model.base.LazyLoadFragment;
import com.obdator.autozipda.model.base.LogisticsTypeBean;
import com.obdator.autozipda.model.warehouse.adapter.AddGoodsTypeAdapter;
import com.obdator.autozipda.model.warehouse.model.AddGoodsBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

public class AddGoodsFragment extends LazyLoadFragment<LogisticsFragmentZngAreaBinding> {
    private AddGoodsTypeAdapter typeAdapter;

    /**
     * Each factory writes only its own key, so the null checks in requestData take exactly one
     * branch.
     */
    public static AddGoodsFragment newInstanceBrand(ArrayList<AddGoodsBean.AddBrand> data) {
        Bundle args = new Bundle();
        args.putSerializable("brands", data);
        AddGoodsFragment fragment = new AddGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AddGoodsFragment newInstanceCarBrand(ArrayList<AddGoodsBean.AddCarBrand> data) {
        Bundle args = new Bundle();
        args.putSerializable("carBrands", data);
        AddGoodsFragment fragment = new AddGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AddGoodsFragment newInstanceProduct(ArrayList<AddGoodsBean.AddProduct> data) {
        Bundle args = new Bundle();
        args.putSerializable("products", data);
        AddGoodsFragment fragment = new AddGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void addListener() {
        // The four reset channels all do the same thing: they clear the adapter's current id and
        // redraw every row.
        Messenger.getDefault().register(this, "brand_reset", () -> {
            typeAdapter.setCurrentId("");
            typeAdapter.notifyDataSetChanged();
        });

        Messenger.getDefault().register(this, "carbrand_reset", () -> {
            typeAdapter.setCurrentId("");
            typeAdapter.notifyDataSetChanged();
        });

        Messenger.getDefault().register(this, "product_reset", () -> {
            typeAdapter.setCurrentId("");
            typeAdapter.notifyDataSetChanged();
        });

        Messenger.getDefault().register(this, "addgoods_reset", () -> {
            typeAdapter.setCurrentId("");
            typeAdapter.notifyDataSetChanged();
        });

        // The tapped bean's status becomes the current id, and the whole list is redrawn so every
        // row rebinds against it. The bean itself is then sent under "addGoods".
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.setCurrentId(typeAdapter.getData().get(position).status);
            adapter.notifyDataSetChanged();
            Messenger.getDefault().send(typeAdapter.getData().get(position), "addGoods");
        });
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.logistics_fragment_zng_area;
    }

    @Override
    protected void initViews() {
        // Created before addListener runs, because the listeners and requestData all dereference
        // typeAdapter.
        typeAdapter = new AddGoodsTypeAdapter();
        mBinding.rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvArea.setHasFixedSize(true);
        mBinding.rvArea.setAdapter(typeAdapter);
        // The empty layout shows until requestData adds rows, and it stays if the chosen list has
        // no elements.
        typeAdapter.setEmptyView(R.layout.obdator_empty_view);
        addListener();
    }

    @Override
    public void requestData() {
        ArrayList<AddGoodsBean.AddBrand> brands = (ArrayList<AddGoodsBean.AddBrand>) getArguments().getSerializable("brands");
        ArrayList<AddGoodsBean.AddCarBrand> carBrands = (ArrayList<AddGoodsBean.AddCarBrand>) getArguments().getSerializable("carBrands");
        ArrayList<AddGoodsBean.AddProduct> products = (ArrayList<AddGoodsBean.AddProduct>) getArguments().getSerializable("products");
        // The lists are checked in brand, car brand, product order, and the third constructor
        // argument tags each bean with its list kind.
        if (brands != null) {
            mBinding.tvTitle.setText("商品品牌");
            for (AddGoodsBean.AddBrand data : brands) {
                typeAdapter.addData(new LogisticsTypeBean(data.brandId, data.brandName, "brand"));
            }
        } else if (carBrands != null) {
            mBinding.tvTitle.setText("汽车品牌");
            for (AddGoodsBean.AddCarBrand data : carBrands) {
                typeAdapter.addData(new LogisticsTypeBean(data.brandId, data.brandName, "carBrand"));
            }
        } else if (products != null) {
            mBinding.tvTitle.setText("品类");
            for (AddGoodsBean.AddProduct data : products) {
                typeAdapter.addData(new LogisticsTypeBean(data.productId, data.productName, "product"));
            }
        }
    }
}
