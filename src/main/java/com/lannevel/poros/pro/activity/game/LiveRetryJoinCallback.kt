/*
 * On confirm, it passes null to TeamPlayHelper.onLeaveResult, logs a parameterless b_retry_join
 * event, then relaunches the app; cancel does nothing.
 */
package com.lannevel.poros.pro.activity.game

import com.blankj.utilcode.util.AppUtils
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.utils.TeamPlayHelper

class LiveRetryJoinCallback : ConfirmListener {

    override fun onConfirm() {
        TeamPlayHelper.onLeaveResult(null)
        StatisticsReporter.logEventWithParams(
            "b_retry_join",
            HashMap<String, Any>()
        )
        // Passing true also kills the current process, so this step must stay last.
        AppUtils.relaunchApp(true)
    }

    override fun onCancel() {
    }
}
