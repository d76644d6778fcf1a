/*
 * Holds one family member's profile fields, but equality and hashing compare only user_id, so any
 * other field may differ.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

data class FamilyMemberBean(
    var user_id: String? = null,
    var nick_name: String? = null,
    var avatar_url: String? = null,

    var action: String? = null,

    var gender: Int = 0,
    var age: String? = null,
    var user_charm: Int = 0,
    var cp_rank: String? = null,
    var user_level: Int = 0,
    var user_role: Int = 0
) : BaseBean() {

    // Equality is by user_id only, so the hash must depend on user_id only as well
    override fun hashCode(): Int {
        // A null user_id hashes to 0, which matches equals treating two null-id beans as equal.
        return user_id?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means a subclass instance never equals this bean.
        if (other == null || javaClass != other.javaClass) return false
        val otherBean = other as FamilyMemberBean
        return user_id == otherBean.user_id
    }


}
