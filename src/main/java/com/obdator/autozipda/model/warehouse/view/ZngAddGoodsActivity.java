/*
 * Lets the user search a paged goods list, narrow it by brand, car brand and product filters, and
 * tick goods on or off. The activity keeps the filter state: three ids and a keyword. Every
 * search, pull, load-more, filter change or reset passes all of that state, together with
 * containerId, to the view model. Filter picks arrive as Messenger messages under "addGoods" and
 * appear as removable chips. Removing a chip or resetting sends reset messages back out.
 */
package com.obdator.autozipda.model.warehouse.view;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.LogisticsActivityZngAddGoodsBinding;
import com.obdator.autozipda.injector.component.DaggerCommonComponent;
import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.BaseActivity;
import com.obdator.autozipda.model.base.LogisticsSearchBar;
import com.obdator.autozipda.model.base.LogisticsTypeBean;
import com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM;
import com.obdator.core.util.IMMUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/warehouse/ZngAddGoodsActivity")
public class ZngAddGoodsActivity extends BaseActivity<LogisticsActivityZngAddGoodsBinding> {
    @Inject
    AppBar appBar;
    @Inject
    LogisticsSearchBar searchBar;
    @Inject
    ZngAddGoodsVM zngAddGoodsVM;
    /**
     * Filled from intent extras by the ARouter syringe; it can stay null if the extra is absent.
     */
    @Autowired
    String containerId;
    @Autowired
    String goodsId;
    /**
     * An empty string means that filter is not applied; all four are sent on every refresh and
     * loadMore.
     */
    private String brandId = "",carBrandId="",productId = "",keyWords="";
    /**
     * Keyed by tag, so each of the three tags has at most one entry and the chip row is rebuilt
     * from these values.
     */
    private HashMap<String,LogisticsTypeBean> selects = new HashMap<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.logistics_activity_zng_add_goods;
    }

    @Override
    protected void initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(zngAddGoodsVM);
        // Locked closed, the drawer cannot be swiped open by the user; only code can open or close
        // it.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        zngAddGoodsVM.initBinding(mBinding);
        zngAddGoodsVM.setContext(this);
        zngAddGoodsVM.setmContainerId(containerId);
        initTitleBar();
        initRV();
        addListener();

        // goodsId, when given, seeds the keyword, so the first refresh is already filtered by it;
        // null becomes the empty string.
        keyWords = goodsId == null ? "" : goodsId;

        // The text field and the search bar model are both set, so what is shown and the bound
        // content agree.
        mBinding.searchbar.searchEtTxt.setText(keyWords);
        searchBar.content.set(keyWords);

        // The initial refresh runs with all three filter ids still empty.
        zngAddGoodsVM.getBrandAndProduct();
        zngAddGoodsVM.refresh(containerId,brandId,carBrandId,productId,keyWords);
    }

    private void addListener() {
        mBinding.searchbar.searchEtTxt.setOnEditorActionListener((v,actionId,event) -> {
            // Only the IME search action triggers a query; returning true consumes it, and other
            // actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                IMMUtils.hideKeyboard(v);
                mBinding.searchbar.searchEtTxt.clearFocus();
                keyWords = mBinding.searchbar.searchEtTxt.getText().toString();
                zngAddGoodsVM.refresh(containerId,brandId,carBrandId,productId,keyWords);

                return true;
            }
            return false;
        });
        mBinding.swrLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reuses the current filters and the keyword last submitted, not any
            // unsubmitted text in the field.
            zngAddGoodsVM.refresh(containerId,brandId,carBrandId,productId,keyWords);
        });

        zngAddGoodsVM.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layout_add_goods){
                // Flips the tapped item's isChecked and redraws only that row.
                zngAddGoodsVM.getAdapter().getData().get(position).isChecked = !zngAddGoodsVM.getAdapter().getData().get(position).isChecked;
                adapter.notifyItemChanged(position);
            }
        });

        mBinding.swrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                zngAddGoodsVM.loadMore(containerId,brandId,carBrandId,productId,keyWords);
            }
        });

        Messenger.getDefault().register(this, "addGoods", LogisticsTypeBean.class, bean -> {
            // An unknown tag changes no filter but still rebuilds the chips and refreshes.
            switch (bean.tag){
                case "brand":
                    brandId = bean.status;
                    selects.put("brand",bean);
                    break;
                case "carBrand":
                    carBrandId = bean.status;
                    selects.put("carBrand",bean);
                    break;
                case "product":
                    productId = bean.status;
                    selects.put("product",bean);
                    break;
            }

            // The chip list is cleared directly, then refilled from selects. Example: brand then
            // product picks give two chips, and picking brand again replaces that entry, leaving
            // two. HashMap order is unspecified, so chip order can vary.
            zngAddGoodsVM.getConditionAdapter().getData().clear();
            for (Map.Entry<String, LogisticsTypeBean> entry : selects.entrySet()) {
                zngAddGoodsVM.getConditionAdapter().addData(entry.getValue());
            }
            // After any filter message the chip row is shown, even if it ends up with no chips.
            mBinding.layoutCondition.setVisibility(View.VISIBLE);

            zngAddGoodsVM.refresh(containerId,brandId,carBrandId,productId,keyWords);
            // The END drawer is closed after each pick.
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        });

        // Reset clears the chips, the map and all three ids but keeps the keyword, then refreshes
        // and broadcasts "addgoods_reset".
        mBinding.tvReset.setOnClickListener(v -> {
            zngAddGoodsVM.getConditionAdapter().getData().clear();
            zngAddGoodsVM.getConditionAdapter().notifyDataSetChanged();
            selects.clear();
            mBinding.layoutCondition.setVisibility(View.GONE);
            brandId = "";
            productId = "";
            carBrandId = "";
            zngAddGoodsVM.refresh(containerId,brandId,carBrandId,productId,keyWords);

            Messenger.getDefault().sendNoMsg("addgoods_reset");
        });

        zngAddGoodsVM.getConditionAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The tag is read before the chip is removed below, since removal shifts positions.
            String tag = zngAddGoodsVM.getConditionAdapter().getData().get(position).tag;
            // Each tag clears its id, drops its map entry and sends its own reset message.
            switch (tag){
                case "brand":
                    brandId = "";
                    selects.remove("brand");
                    Messenger.getDefault().sendNoMsg("brand_reset");
                    break;
                case "carBrand":
                    carBrandId = "";
                    selects.remove("carBrand");
                    Messenger.getDefault().sendNoMsg("carbrand_reset");
                    break;
                case "product":
                    productId = "";
                    selects.remove("product");
                    Messenger.getDefault().sendNoMsg("product_reset");
                    break;
            }
            zngAddGoodsVM.refresh(containerId,brandId,carBrandId,productId,keyWords);
            adapter.remove(position);
            // The chip row is hidden once the last chip is removed.
            mBinding.layoutCondition.setVisibility(adapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        });

    }

    private void initTitleBar() {
        appBar.setTitle("添加商品");
        mBinding.toolbar.setAppbar(appBar);
        searchBar.setHint("搜索品牌/品类/名称/规格型号/出厂编码/OE/商品标识");
        mBinding.searchbar.setSearchBar(searchBar);
    }

    private void initRV() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size is set for both lists; the condition list scrolls horizontally.
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(zngAddGoodsVM.getAdapter());
        zngAddGoodsVM.getAdapter().setEmptyView(R.layout.logistics_item_empty);

        mBinding.rvCondition.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mBinding.rvCondition.setHasFixedSize(true);
        mBinding.rvCondition.setAdapter(zngAddGoodsVM.getConditionAdapter());
    }
}
