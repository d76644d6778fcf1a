/*
 * Response base holding a code, defaulting to SUCCESS, and a nullable msg.
 */
package com.lannevel.poros.pro.entity

import java.io.Serializable

open class BaseBean(
    //应该是状态码0成功,非0失败
    var code: Int = 0,
    var msg: String? = null
) : Serializable {
    companion object {
        /**
         * Pinned so serialized instances stay compatible.
         */
        private const val serialVersionUID = 1577077472943461887L

        /**
         * 成功 在此约定0为请求成功的公共值 请勿修改
         */
        const val SUCCESS = 0
    }
}
