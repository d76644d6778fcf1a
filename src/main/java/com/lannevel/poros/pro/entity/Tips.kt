/*
 * Read-only title and description text; unlike the nearby types, it does not extend BaseBean.
 */
package com.lannevel.poros.pro.entity

data class Tips(val desc: String = "", val title: String = "")
