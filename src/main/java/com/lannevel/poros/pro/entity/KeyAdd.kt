/*
 * Carries one Data payload holding two integers, now_count and tomorrow_count.
 */
package com.lannevel.poros.pro.entity

class KeyAdd constructor(var data: Data) : BaseBean() {
    inner class Data(var now_count: Int, var tomorrow_count: Int)
}
