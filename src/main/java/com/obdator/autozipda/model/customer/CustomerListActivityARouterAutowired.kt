/*
 * Copies the boolean "isFDC" extra of the launching intent into CustomerListActivity.isFDC. When
 * the extra is absent, the field keeps its current value as the default.
 */
package com.obdator.autozipda.model.customer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `CustomerListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a CustomerListActivity makes this cast throw.
        val substitute = target as CustomerListActivity
        substitute.isFDC = substitute.intent.getBooleanExtra("isFDC", substitute.isFDC);

    }
}
