/*
 * Copies the "flag" and "id" string extras from the ShelvesDetailActivity intent into the matching
 * fields, after fetching ARouter's SerializationService into a field. Casting target throws
 * ClassCastException if it is anything other than a ShelvesDetailActivity.
 */
package com.obdator.autozipda.model.warehouse.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShelvesDetailActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShelvesDetailActivity
        // keeps the current values when the extras are absent
        substitute.intent.extras?.getString("flag")?.let { substitute.flag = it }
        substitute.intent.extras?.getString("id")?.let { substitute.id = it }
    }
}
