/*
 * Read-only video link, question page link and toast text, all optional in the constructor.
 */
package com.lannevel.poros.pro.entity

data class TaskVideoDataBean(
    val video_url: String = "",
    val question_h5: String = "",
    val toast: String = ""
) : BaseBean()
