/*
 * Copies the integer "type" extra from the launching intent into an AllotInStorageActivity, after
 * first looking up the router's SerializationService.
 */
package com.obdator.autozipda.model.allot.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AllotInStorageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AllotInStorageActivity
        // If the extra is missing, the field keeps its current value, which is 0 unless it was set
        // earlier.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
