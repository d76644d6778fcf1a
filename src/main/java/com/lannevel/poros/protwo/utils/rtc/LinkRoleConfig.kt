package com.lannevel.poros.protwo.utils.rtc

/**
 * This user's role in the running mic link.
 */
object LinkRoleConfig {
    var role: Int = 0
}
