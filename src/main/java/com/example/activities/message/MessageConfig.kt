/*
 * Constant string keys, each equal to its own name.
 */
package com.example.activities.message

object MessageConfig {
    const val REFRESH_VOLUNTEERv = "REFRESH_VOLUNTEERv"
    const val APPLY_SUCCESS = "APPLY_SUCCESS"
}
