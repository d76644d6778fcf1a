/*
 * Gives ARouter its JSON conversion and is registered as the router's serialization service
 * through the @Route path. Each method passes the work straight to GsonUtils, and init needs no
 * setup.
 */
package com.lannevel.poros.protwo.business.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * 自定义 Json 序列化
 */
@Route(path = "/poros_pro/json")
class JsonSerializationService: SerializationService {
    override fun init(context: Context) {
    }

    override fun <T : Any> json2Object(text: String, clazz: Class<T>): T {
        return GsonUtils.fromJson(text, clazz)
    }

    override fun object2Json(instance: Any): String {
        return GsonUtils.toJson(instance)
    }

    /**
     * Takes a full Type, so generic targets such as lists keep their element type.
     */
    override fun <T : Any?> parseObject(input: String, clazz: Type): T {
        return GsonUtils.fromJson(input, clazz)
    }
}
