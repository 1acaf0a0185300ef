/*
 * Shows one row per BindTagBean and keeps, in resultMap keyed by goodBatchId, the tag codes bound
 * to each batch. Each row hosts a nested LogisticsBindTagResultAdapter that lists that batch's
 * codes. Edits made there come back through its callback, are checked against the codes of every
 * batch and are then written into the map. Delete clicks remove a code by value. Callers change
 * and read the map through addCode, addCodeWithNoNotify, clear, findDataById and getMap, and
 * notifyData posts a full rebind through the handler so it runs after the current call returns.
 */
package com.obdator.autozipda.model.fdc.adapter

import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obdator.autozipda.R
import com.obdator.autozipda.model.fdc.bean.BindTagListBean.BindTagBean
import com.obdator.core.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LogisticsBindTagAdapter :
    BaseQuickAdapter<BindTagBean, BaseViewHolder>(R.layout.adapter_bind_tag) {
    /**
     * Reassigned in each convert call to the nested adapter of the row just bound.
     */
    private lateinit var adapter: LogisticsBindTagResultAdapter
    /**
     * Maps goodBatchId to that batch's tag codes; adds and edits first check every list, so a code
     * is not stored twice through those paths.
     */
    private var resultMap: HashMap<String, MutableList<String>>? = HashMap()

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that built the
     * adapter; carries both the delayed edit checks and the refreshes.
     */
    var handler :Handler? = Handler()

    override fun convert(helper: BaseViewHolder, item: BindTagBean) {
        // Only the first row shows the header.
        helper.setGone(R.id.layout_header, helper.adapterPosition != 0)
        helper.setText(R.id.tv_good_name, item.goodsInfo + "(商品标识：" + item.goodsId + ")")
        helper.setText(R.id.tv_apply_name, "供应商名称：" + item.supplierName)
        helper.setText(R.id.tv_allocation_code, item.goodAllocationCode)
        helper.setText(R.id.tv_allocation_name, item.goodAllocationName)
        helper.setText(R.id.tv_batch, item.goodBatch)
        helper.setText(R.id.tv_batch_code, item.goodBatchCode)
        helper.setText(R.id.tv_product_date, item.goodProductDate)
        helper.setText(R.id.tv_out_date, item.goodOutDate)
        helper.setText(R.id.tv_real_stock, item.realStockCount)
        helper.setText(R.id.tv_bind_count, item.goodBindCount)
        val iv = helper.getView<ImageView>(R.id.iv_arrow_down)

        if (item.isOpen) {
            helper.setText(R.id.tv_open_or_close, "收起")
            iv.rotation = 180f
        } else {
            helper.setText(R.id.tv_open_or_close, "展开")
            iv.rotation = 0f
        }
        //当resultMap没有key返回Null，
        if (resultMap?.get(item.goodBatchId) == null) {
            helper.setGone(R.id.layout_bind_result, true)
        } else {
            // With an entry, an empty list hides the block, and the expand toggle and arrow appear
            // only above three codes, e.g. 4 codes show them and 3 do not.
            helper.setGone(R.id.layout_bind_result, resultMap?.get(item.goodBatchId)?.size!! <= 0)
            helper.setGone(R.id.tv_open_or_close, resultMap?.get(item.goodBatchId)?.size!! <= 3)
            helper.setGone(R.id.iv_arrow_down, resultMap?.get(item.goodBatchId)?.size!! <= 3)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_result)
        // Runs when a nested field loses focus with changed text; 400 ms later a duplicate code
        // gets a toast and a refresh that rebinds the old value from the map, otherwise the new
        // code replaces the one at that index.
        adapter = LogisticsBindTagResultAdapter { index, code ->
            handler?.postDelayed({
                if (existOherBatch(code)) {
                    ToastUtils.showLongToast("该标签" + code + "已存在")
                    notifyData()
                } else {
                    fixCode(item.goodBatchId, index, code)
                }
            }, 400)

        }
        // Registers the delete icon so clicks reach the child click listener below, which removes
        // that code from this row's batch.
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                viewItem: View,
                position: Int
            ) {
                when (viewItem.id) {
                    R.id.iv_del -> {
                        delCode(item.goodBatchId, adapter.data[position] as String)
                    }
                }
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        if (item.isOpen) {
            adapter.setNewData(resultMap?.get(item.goodBatchId))
        } else if ((resultMap?.get(item.goodBatchId)?.size ?: 0) >= 3) {
            adapter.setNewData(
                resultMap?.get(item.goodBatchId)?.subList(0, 3)
            )
        } else {
            adapter.setNewData(resultMap?.get(item.goodBatchId))
        }
    }


    /**
     * 1.添加标签
     */
    fun addCode(key: String,code: String) {
        // Adds the code, then posts a refresh.
        addCodeWithNoNotify(key,code)
        notifyData()
    }

    /**
     * 1.添加标签，不刷新
     */
    fun addCodeWithNoNotify(key: String,code: String) {
        // A code already in any batch, including this one, is refused with a toast and leaves the
        // map unchanged.
        if (existOherBatch(code)) {
            ToastUtils.showLongToast("该标签" + code + "已存在")
            return
        }

        // Appends to the batch's list, or creates a one-element list for a new key.
        if (resultMap != null && resultMap!!.containsKey(key) == true) {
            resultMap?.get(key)?.add(code)
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(code)
            resultMap?.put(key, list)
        }
    }

    /**
     * Scans every batch's list and returns true if any contains the code.
     */
    fun existOherBatch(code: String): Boolean {
        var exist = false
        resultMap?.entries?.forEach {
            if(it.value.contains(code)){
                exist = true
            }
        }
        return exist

    }

    /**
     *  2.修改标签
     */
    private fun fixCode(key: String, index: Int, newCode: String) {

        // The index is the nested adapter position, so set replaces the code shown in that field.
        if (resultMap?.containsKey(key) == true) {
            if (resultMap?.get(key)?.size!! > 0) {
                resultMap?.get(key)?.set(index, newCode)
            }
        }
    }

    /**
     * 3.删除标签
     */
    private fun delCode(key: String, code: String) {
        // Removes the first matching entry, then refreshes even if nothing matched.
        if (resultMap?.get(key)?.contains(code) == true) {
            resultMap?.get(key)?.remove(code)
        }
        notifyData()
    }

    /**
     * 4.根据goodBatchId,获取resultMap中的值
     */
    fun findDataById(goodsId: String): List<String>? {
        return resultMap?.get(goodsId)
    }


    /**
     * 5.清除数据，goodsId为空时全部清除
     */
    fun clear(goodsId: String) {
        // A non-empty id empties that batch's list but keeps its key, which later hides the row's
        // result block; an empty id clears every batch. No refresh is posted.
        if (goodsId.isNotEmpty()) {
            resultMap?.get(goodsId)?.clear()
        } else {
            resultMap?.clear()
        }

    }

    /**
     * 通过handler刷新列表
    */
    fun notifyData(){
        // Posted rather than called directly, so the rebind runs on a later turn of the handler's
        // looper.
        handler?.post(Runnable {
            this@LogisticsBindTagAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Same lookup as findDataById.
     */
    fun getMap(key:String): List<String>? {
        return resultMap?.get(key)
    }

}
