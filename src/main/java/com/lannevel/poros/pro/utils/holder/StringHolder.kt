/*
 * Process-wide singleton holding one nullable string that any caller can read or overwrite.
 */
package com.lannevel.poros.pro.utils.holder

object StringHolder {
    var value: String?=""
}
