/*
 * Opens app screens by ARouter path and packs each screen's arguments as extras under fixed keys,
 * which the target screen must read back under the same names.
 */
package com.lannevel.poros.protwo.business.router

import com.alibaba.android.arouter.launcher.ARouter
import com.lannevel.poros.pro.entity.SmallGameTeam

object Router {

    /**
     * Blank from and guestId values are still put as extras, so the target gets empty strings
     * rather than missing keys.
     */
    fun openWebView(targetPath: String, from: String = "", guestId: String = "") {
        ARouter.getInstance().build("/poros_pro/webview")
            .withString("TARGET_PATH", targetPath)
            .withString("from", from)
            .withString("guestId", guestId)
            .navigation()
    }

    fun openFamily(familyId: String, imRoomId: String, isFloatBall: Boolean, enterChannel: String) {
        ARouter.getInstance().build("/poros_pro/family")
            .withString("imRoomId", imRoomId)
            .withString("familyId", familyId)
            .withBoolean("isFloatBall", isFloatBall)
            .withString("enterChannel", enterChannel)
            .navigation()
    }

    /**
     * withSerializable requires SmallGameTeam to be Serializable.
     */
    fun openSmallGame(smallGameTeam: SmallGameTeam) {
        ARouter.getInstance().build("/poros_pro/small_game").withSerializable(
            "smallGameTeam", smallGameTeam)
            .navigation()
    }

}
