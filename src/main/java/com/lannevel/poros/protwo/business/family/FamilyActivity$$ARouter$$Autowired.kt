/*
 * Copies FamilyActivity's routed fields from the launching intent. Each string field is replaced
 * only when the intent has extras, and its current value is the fallback for a missing key.
 * isFloatBall is read with getBooleanExtra, which defaults to its current value.
 */
package com.lannevel.poros.protwo.business.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type.
        val substitute = target as FamilyActivity
        substitute.imRoomId = if (substitute.intent.extras == null) substitute.imRoomId else substitute.intent.extras!!.getString("imRoomId", substitute.imRoomId)
        substitute.familyId = if (substitute.intent.extras == null) substitute.familyId else substitute.intent.extras!!.getString("familyId", substitute.familyId)
        substitute.enterChannel = if (substitute.intent.extras == null) substitute.enterChannel else substitute.intent.extras!!.getString("enterChannel", substitute.enterChannel)
        substitute.isFloatBall = substitute.intent.getBooleanExtra("isFloatBall", substitute.isFloatBall)
    }
}
