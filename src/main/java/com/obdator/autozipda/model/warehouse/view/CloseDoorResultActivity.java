/*
 * Result screen that lists the goods of the routed up and down orders and closes itself after a
 * 15-second countdown or a back tap. initViews gives upOrder type 0 and downOrder type 1. It then
 * flattens both orders through dealData into multipleItems (a title, the goods, and a footer when
 * collapsed) and hands that list to the view model's adapter. Tapping a footer rebuilds the list
 * with that order expanded. finishActivity sets RESULT_OK only when the route's type is 1, and the
 * countdown subscription is cancelled when it ends and in onDestroy.
 */
package com.obdator.autozipda.model.warehouse.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.IntelliCloseDoorResultBinding;
import com.obdator.autozipda.injector.component.DaggerCommonComponent;
import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.BaseActivity;
import com.obdator.autozipda.model.warehouse.model.CreateGoodsBean;
import com.obdator.autozipda.model.warehouse.model.OperaGoodsBean;
import com.obdator.autozipda.model.warehouse.viewmodel.CloseDoorResultVM;
import com.obdator.core.model.MultipleItem;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

@Route(path = "/warehouse/CloseDoorResultActivity")
public class CloseDoorResultActivity extends BaseActivity<IntelliCloseDoorResultBinding> {

    @Inject
    AppBar mAppBar;
    @Autowired(name = "type")
    int type;
    @Autowired
    CreateGoodsBean data;
    @Inject
    CloseDoorResultVM resultVM;

    /**
     * Countdown length in seconds; the label shows count minus the tick, running from 15 down to
     * 0.
     */
    private final int count = 15;
    private Subscription countdownSubscription;
    private View footer;
    /**
     * Once set to true these flags stay true, so a footer tap expands one order for good while the
     * other keeps its state.
     */
    private boolean isExpandUp;
    private boolean isExpandDown;
    private List<MultipleItem> multipleItems = new ArrayList<>();

    @Override
    protected void initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.intelli_close_door_result;
    }

    @Override
    protected void initViews() {
        resultVM.initBinding(mBinding);
        mAppBar.setTitle("货柜商品上下架");
        mAppBar.setleftCommon(() -> {
            finishActivity();
        });
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(resultVM);

        resultVM.getAdapter().addChildClickViewIds(R.id.footer);
        resultVM.getAdapter().setOnItemChildClickListener((bindingAdapter, view, position) -> {
            if (view.getId() == R.id.footer) {
                // The item is read before the list is cleared. A footer's data is the order it
                // belongs to, so that order's type decides which flag to set.
                MultipleItem item = multipleItems.get(position);
                multipleItems.clear();
                if (((OperaGoodsBean) item.getData()).type == 0) {
                    isExpandUp = true;
                } else {
                    isExpandDown = true;
                }
                // Both orders are rebuilt in up, down order, so the list keeps its layout and only
                // the tapped order's goods expand.
                dealData(data.upOrder, isExpandUp);
                dealData(data.downOrder, isExpandDown);
                resultVM.getAdapter().setList(multipleItems);
            }
        });

        if (data != null) {
            Logger.d(new Gson().toJson(data));
            if (data.upOrder != null) {
                // The types are set here rather than taken from the routed data, so footer taps
                // can tell the two orders apart.
                data.upOrder.type = 0;
            }
            if (data.downOrder != null) {
                data.downOrder.type = 1;
            }
            boolean dealUpData = dealData(data.upOrder, false);
            boolean dealDownData = dealData(data.downOrder, false);
            // When both orders are present, downOrder gets the divider; when only one is present,
            // neither flag is changed.
            if(dealUpData && dealDownData) {
                data.upOrder.isDivider = false;
                data.downOrder.isDivider = true;
            }
            mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recycleView.setAdapter(resultVM.getAdapter());
            // The empty view shows only when both orders are null, because any non-null order adds
            // at least its title item.
            mBinding.viewEmpty.setVisibility(multipleItems.size() == 0 ? View.VISIBLE : View.GONE);
            resultVM.getAdapter().setNewData(multipleItems);
        }
        // The countdown starts even when data is null.
        start();
    }


    private void finishActivity() {
        // Only callers that routed with type 1 receive RESULT_OK; otherwise no result is set.
        if (type == 1) {
            setResult(RESULT_OK);
        }

        finish();
    }

    // Adds a title item, then the goods; when collapsed and there is more than one, only the first plus a footer
    private boolean dealData(OperaGoodsBean goodsBean, boolean isExpand) {
        // Example: three goods collapsed give title, first goods and footer; expanded they give
        // the title plus all three; a single goods never gets a footer. The return value tells
        // whether the order was non-null.
        if (goodsBean != null) {
            multipleItems.add(new MultipleItem(2, goodsBean));
            if (goodsBean.goods != null) {
                for (OperaGoodsBean.RfBean rfBean : goodsBean.goods) {
                    multipleItems.add(new MultipleItem(1, rfBean));
                    if (goodsBean.goods.size() > 1 && !isExpand) {
                        multipleItems.add(new MultipleItem(3, goodsBean));
                        break;
                    }
                }
            }
            return true;
        }
        return false;
    }

    private void start() {
        // interval emits 0 at once and then one value per second off the main thread, so each tick
        // posts its UI work to the list view. Tick 15 shows 0 and finishes the screen.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(tick -> {
                    mBinding.recycleView.post(() -> {
                        mBinding.tvDownTime.setText((count - tick) + "秒后跳转首页");
                        if (count - tick <= 0) {
                            stop();
                            finishActivity();
                        }
                    });
                });
    }

    private void stop() {
        // The guard lets stop run twice: once when the countdown ends and again in onDestroy.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
    }
}
