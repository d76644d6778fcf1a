/*
 * A global ARouter interceptor that logs the path of each navigation and then lets it continue.
 * Calling onContinue is what lets the route go on, so without it routes would not proceed.
 */
package com.lannevel.poros.protwo.business.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lannevel.base.utils.LogUtils

@Interceptor(priority = 99)
class RouterInterceptor: IInterceptor {

    override fun init(context: Context?) {
        LogUtils.logWithTag("RouterIInterceptor", "ARouter拦截器初始化")
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        LogUtils.logWithTag("RouterIInterceptor", "ARouter拦截器执行拦截，URL= ${postcard.path}")
        callback.onContinue(postcard)
    }
}
