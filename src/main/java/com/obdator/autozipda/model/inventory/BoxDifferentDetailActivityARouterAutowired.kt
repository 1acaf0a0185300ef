/*
 * Copies the extras id, flag and data from the intent into a BoxDifferentDetailActivity. When an
 * extra is missing, each field keeps its current value. data can only be filled when a
 * SerializationService is registered with ARouter. Otherwise an error is logged and the field is
 * left unchanged.
 */
package com.obdator.autozipda.model.inventory

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.autozipda.model.inventory.bean.DifferentList

class `BoxDifferentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var   serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any other object.
        val substitute = `object` as BoxDifferentDetailActivity
        // When there are no extras at all, the elvis keeps the current id.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        // A missing flag extra keeps the current value, false by default.
        substitute.flag = substitute.intent.getBooleanExtra("flag", substitute.flag)
        if  (serializationService  !=  null )  {
            // Without a "data" extra (the count screen passes only the id) the default bean stays.
            substitute.data  =  serializationService!!.parseObject<DifferentList.DifferentBean?>(substitute.intent.getStringExtra("data"),  object  :  TypeWrapper<DifferentList.DifferentBean>(){}.type) ?: substitute.data
        }   else  {
            Log.e("ARouter::",  "You want automatic inject the field 'data' in class '" + "BoxDifferentDetailActivity"  +  "' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
