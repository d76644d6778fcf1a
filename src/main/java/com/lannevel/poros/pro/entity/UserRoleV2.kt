/*
 * Role display data with no defaults, so every field must be supplied when it is constructed.
 */
package com.lannevel.poros.pro.entity

data class UserRoleV2(
    var role_color: String,
    var role_name: String,
    var new_user: Boolean,
    var avatar_border: String,
    var account: String
) : BaseBean()
