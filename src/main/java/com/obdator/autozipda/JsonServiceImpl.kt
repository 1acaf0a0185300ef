/*
 * Serves as the ARouter serialization service at route "/app/json" and hands all string and object
 * conversion to one Gson instance.
 */
package com.obdator.autozipda

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

@Route(path = "/app/json")
class JsonServiceImpl :SerializationService{
    /**
     * Stays null until init runs. Each conversion method dereferences it with !!, so calling one
     * earlier throws.
     */
    private var gson: Gson? = null
    override fun <T : Any?> json2Object(input: String, clazz: Class<T>): T {
        return gson!!.fromJson(input,clazz)
    }

    override fun object2Json(instance: Any): String {
        return gson!!.toJson(instance)
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type): T {
      return  gson!!.fromJson(input,clazz)
    }

    override fun init(context: Context) {
        gson = Gson()
    }

}
