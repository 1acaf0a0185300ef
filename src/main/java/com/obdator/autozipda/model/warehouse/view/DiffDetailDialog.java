/*
 * Shows up to two lists in one dialog with a tab strip and a single RecyclerView: difference
 * entries and goods-info entries. The constructor decides which tabs exist from which lists are
 * non-empty. onCreateView builds the views and both adapters and picks the starting list, and
 * setUiBeforShow then reapplies the list recorded in mIndex and wires the confirm button. mIndex
 * is the state these steps share: 0 means the difference list, 1 the goods-info list. notifyData
 * swaps the difference entries in place.
 */
package com.obdator.autozipda.model.warehouse.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.adapter.DiffDetailAdapter;
import com.obdator.autozipda.model.warehouse.adapter.UnsalableDetailAdapter;
import com.obdator.autozipda.model.warehouse.model.DiffGoodBean;
import com.obdator.core.util.IndicatorUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiffDetailDialog extends BaseDialog {

    private MagicIndicator magicIndicator;
    private RecyclerView mRvDiff;
    private DiffDetailAdapter mAdapter;
    private UnsalableDetailAdapter mUnsalableAdapter;
    private Context mContext;
    /**
     * Kept as a final reference; notifyData clears and refills this same list, so the list passed
     * in must be mutable.
     */
    private final List<DiffGoodBean.DiffBean> mData;
    private final List<DiffGoodBean.GoodsInfoArray> mGoodsData;
    private final FragmentContainerHelper helper;
    private Button mConfirm;
    /**
     * Holds zero, one or two titles, filled in the constructor; when both lists are non-empty the
     * difference title comes first.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private TextView mTvTip;
    /**
     * Written by onCreateView and by tab selection, read by setUiBeforShow.
     */
    private int mIndex = 0;

    public DiffDetailDialog(Context context, List<DiffGoodBean.DiffBean> data,List<DiffGoodBean.GoodsInfoArray> goodsData) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.mGoodsData=goodsData;
        helper = new FragmentContainerHelper();
        // A null or empty list gets no tab, so with only goods-info data the single tab at index 0
        // stands for the second list.
        if (data!=null&&data.size()>0)
            titles.add("差异提醒");
        if (goodsData!=null&&goodsData.size()>0)
            titles.add("滞销提醒");
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        heightScale(0.6f);
        View inflate = View.inflate(mContext, R.layout.intelli_diff_detail_dialog, null);
        magicIndicator = inflate.findViewById(R.id.magic_indicator);
        mRvDiff = inflate.findViewById(R.id.rv_diff);
        mConfirm = inflate.findViewById(R.id.btn_confirm);
        mTvTip = inflate.findViewById(R.id.tv_tip);
        mAdapter = new DiffDetailAdapter(0,mContext);
        mUnsalableAdapter = new UnsalableDetailAdapter();
        mRvDiff.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters share one empty layout, so an empty list shows it on either tab.
        mAdapter.setEmptyView(R.layout.obdator_empty_view);
        mUnsalableAdapter.setEmptyView(R.layout.obdator_empty_view);

        // Switching tabs swaps the adapter on the shared RecyclerView and reloads its data. The
        // tip text is visible only for the second list. A tab is found by its title, since a
        // single tab may be either list.
        IndicatorUtils.setTabsNoViewPager(mContext, magicIndicator, false, titles, helper, new IndicatorUtils.onPageSelectListener() {
            @Override
            public void selectIndex(int index) {
                // Example: with titles holding only the second title, index 0 maps to mIndex 1;
                // with both titles, index 1 maps to 1.
                mIndex = "差异提醒".equals(titles.get(index)) ? 0 : 1;
                if (mIndex == 0) {
                    mRvDiff.setAdapter(mAdapter);
                    mAdapter.setNewData(mData);
                    mTvTip.setVisibility(View.GONE);
                } else {
                    mRvDiff.setAdapter(mUnsalableAdapter);
                    mUnsalableAdapter.setNewData(mGoodsData);
                    mTvTip.setVisibility(View.VISIBLE);
                }
            }
        });

        // Starts on the difference list when it has entries, otherwise on the goods-info list.
        // mData is dereferenced here, so it must not be null.
        if (mData.size()>0){
            mRvDiff.setAdapter(mAdapter);
            mAdapter.setNewData(mData);
            mIndex = 0;
        }else{
            mRvDiff.setAdapter(mUnsalableAdapter);
            mUnsalableAdapter.setNewData(mGoodsData);
            mIndex = 1;
        }

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Uses views created in onCreateView, so it must run after it; it also sets the tip
        // visibility, which the initial pick in onCreateView leaves unchanged.
        if (mIndex==0){
            mRvDiff.setAdapter(mAdapter);
            mAdapter.setNewData(mData);
            mTvTip.setVisibility(View.GONE);
        }else{
            mRvDiff.setAdapter(mUnsalableAdapter);
            mUnsalableAdapter.setNewData(mGoodsData);
            mTvTip.setVisibility(View.VISIBLE);
        }

        // Confirm only closes the dialog.
        mConfirm.setOnClickListener(v -> dismiss());
    }

    public void notifyData(List<DiffGoodBean.DiffBean> newData) {
        mData.clear();
        mData.addAll(newData);
        // Only the difference adapter is notified. The titles are not rebuilt, so a list that was
        // empty at construction still has no tab.
        mAdapter.notifyDataSetChanged();
    }
}
