/*
 * String constants naming push message types; the repair type is the digit string "3".
 */
package com.symerio.ccrccustomerapp.config

object PushTypeConfig {
    const val TYPE_ACTIVITY = "activity"
    const val TYPE_CONSULT = "consult"
    const val TYPE_REPAIR = "3"
}
