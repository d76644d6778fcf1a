/*
 * Wraps a non-null list of family member beans in one BaseBean.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

data class FamilyMemberInfo(
    var member_info_list: List<FamilyMemberBean>
) : BaseBean()
