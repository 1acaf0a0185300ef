/*
 * Holds one GoodsAdapter, created together with the view model, and keeps whichever binding
 * initBinding last received.
 */
package com.obdator.autozipda.model.warehouse.viewmodel;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.databinding.IntelliCloseDoorResultBinding;
import com.obdator.autozipda.model.warehouse.adapter.GoodsAdapter;

public class CloseDoorResultVM {

    private final GoodsAdapter mAdapter = new GoodsAdapter();
    private IntelliCloseDoorResultBinding mBinding;

    public CloseDoorResultVM(RequestApi api) {

    }

    /**
     * Returns the same adapter on every call, so every caller works with one shared adapter.
     */
    public GoodsAdapter getAdapter() {
        return mAdapter;
    }

    public void initBinding(IntelliCloseDoorResultBinding binding) {
        mBinding = binding;

    }
}
