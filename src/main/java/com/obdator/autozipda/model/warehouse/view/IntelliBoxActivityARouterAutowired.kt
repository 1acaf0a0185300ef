/*
 * Copies the "name" string extra from an IntelliBoxActivity's launch intent into its name
 * property, and stores ARouter's SerializationService in a field.
 */
package com.obdator.autozipda.model.warehouse.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntelliBoxActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for a null target or any other type.
    val substitute = target as IntelliBoxActivity
    // Keep the current value when no "name" extra is present
    substitute.intent.extras?.getString("name")?.let { substitute.name = it }
  }
  
}
