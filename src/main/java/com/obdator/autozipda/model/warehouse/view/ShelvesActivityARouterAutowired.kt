/*
 * Copies the "flag" string extra from the ShelvesActivity intent into its flag field, after first
 * fetching ARouter's SerializationService into a field. The cast throws ClassCastException for any
 * other target.
 */
package com.obdator.autozipda.model.warehouse.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShelvesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShelvesActivity
        // keeps the current value when the extra is absent
        substitute.intent.extras?.getString("flag")?.let { substitute.flag = it }
    }
}
