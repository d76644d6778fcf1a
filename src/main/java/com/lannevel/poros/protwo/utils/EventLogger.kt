package com.lannevel.poros.protwo.utils

import java.util.UUID

/**
 * Holds the identifiers that go with every report: the device's OAID, the global parameters
 * (user_id once known) and the id of the current event.
 */
class EventLogger private constructor() {

    private var currentOaid: String = ""

    private val globalParams: MutableMap<String, Any?> = HashMap()

    var eventId: String = ""
        private set

    fun getOaid(): String = currentOaid

    fun setOaid(oaid: String) {
        currentOaid = oaid
    }

    fun getGlobalParams(): MutableMap<String, Any?> = globalParams

    /**
     * Starts a new event: the id returned is kept as the current one until the next call.
     */
    fun generateEventId(): String {
        eventId = UUID.randomUUID().toString().replace("-", "")
        return eventId
    }

    companion object {
        @JvmField
        val instance = EventLogger()

        val oaid: String
            get() = instance.getOaid()
    }
}
