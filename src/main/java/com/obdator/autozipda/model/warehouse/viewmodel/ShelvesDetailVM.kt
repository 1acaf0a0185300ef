/*
 * Loads one shelving or unshelving order by id and shows it: type "0" uses the up endpoint and
 * fields, and any other value uses the down ones. On success it fills the header views in the
 * binding and gives the detail rows to the adapter. Each row gets isDown set to match the type.
 * initBinding must run before a reply arrives, because the callback dereferences the binding.
 */
package com.obdator.autozipda.model.warehouse.viewmodel

import android.view.View
import com.obdator.autozipda.api.RequestApi
import com.obdator.autozipda.databinding.ActivityShelvesDetailBinding
import com.obdator.autozipda.model.warehouse.adapter.ShelvesDetailAdapter
import com.obdator.autozipda.model.warehouse.model.ShelvesDetailBean
import com.obdator.core.mvvm.DataBack

class ShelvesDetailVM(requestApi: RequestApi) {
    private var mBinding: ActivityShelvesDetailBinding? = null
    private var shelvesDetailAdapter: ShelvesDetailAdapter = ShelvesDetailAdapter()
    private var houseModel: HouseModel = HouseModel()
    /**
     * One list reused across loads; it is cleared on each success, so a reload replaces the rows
     * instead of adding to them.
     */
    private var data: ArrayList<ShelvesDetailBean.OrderDetailVoList> = ArrayList()


    fun initBinding(mBinding: ActivityShelvesDetailBinding?) {
        this.mBinding = mBinding


    }

    fun getAdapter(): ShelvesDetailAdapter? {
        return shelvesDetailAdapter
    }


    fun getData(type: String, id: String) {
        houseModel.getData(object : DataBack<ShelvesDetailBean>() {
            override fun onSuccess(result: ShelvesDetailBean?) {
                data.clear()
                // For a customer "A" with container "B", the title reads "A(B)".
                if (type == "0") {
                    mBinding!!.tvTitle.text = result!!.upOrderVoObj!!.cusName + "(" + result.upOrderVoObj!!.containerName + ")"
                    mBinding!!.tvOne.text = "上架单编号："
                    mBinding!!.tvContentOne.text = result.upOrderVoObj!!.code
                    mBinding!!.tvContentTwo.text = result.upOrderVoObj!!.ckCode
                    mBinding!!.tvContentThree.text = result.upOrderVoObj!!.goodsTotalNum
                    // A null detail list leaves the cleared list empty, so the adapter shows no
                    // rows.
                    result.upOrderDetailVoList?.let {
                        for (row in it) {
                            row.isDown = false
                        }
                        data.addAll(it)
                    }
                } else {
                    mBinding!!.tvTitle.text = result!!.downOrderVoObj!!.cusName + "(" + result.downOrderVoObj!!.containerName + ")"
                    mBinding!!.tvOne.text = "下架单编号："
                    mBinding!!.tvContentOne.text = result.downOrderVoObj!!.code
                    mBinding!!.tvContentTwo.text = result.downOrderVoObj!!.ckCode
                    mBinding!!.tvContentThree.text = result.downOrderVoObj!!.goodsTotalNum
                    // Down orders hide the second label and value pair, so ckCode is set but not
                    // shown.
                    mBinding!!.tvTwo.visibility = View.GONE
                    mBinding!!.tvContentTwo.visibility = View.GONE
                    result.downOrderDetailVoList?.let {
                        for (row in it) {
                            row.isDown = true
                        }
                        data.addAll(it)
                    }
                }


                // The same list instance is passed on every load.
                shelvesDetailAdapter.setList(data)
            }
        }, if (type == "0") "/mobile/intelligentsale/upOrderDetail.mpi" else "/mobile/intelligentsale/downOrderDetail.mpi", id)

    }
}
