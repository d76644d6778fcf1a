package com.lannevel.poros.protwo.utils

import android.util.Log

/**
 * Page and event tracking: each report is written to the log with the global parameters of
 * EventLogger, the current event id and the caller's parameters.
 */
class AppIdentity private constructor() {

    fun trackPageEntry(pageId: String, params: Map<String, String>?) {
        report("page_entry", pageId, params)
    }

    fun trackPageLeave(pageId: String, params: Map<String, String>?) {
        report("page_leave", pageId, params)
    }

    fun trackEvent(eventName: String, params: Map<String, String>?) {
        report("event", eventName, params)
    }

    private fun report(kind: String, name: String, params: Map<String, String>?) {
        val record = HashMap<String, Any?>(EventLogger.instance.getGlobalParams())
        params?.let { record.putAll(it) }
        record["event_id"] = EventLogger.instance.eventId
        Log.i(TAG, "$kind $name $record")
    }

    companion object {
        private const val TAG = "AppIdentity"

        @JvmField
        val instance = AppIdentity()
    }
}
