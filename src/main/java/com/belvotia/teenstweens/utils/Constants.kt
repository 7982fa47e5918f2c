/*
 * Holds the app-wide version identifier as a compile-time string constant.
 */
package com.belvotia.teenstweens.utils

class Constants {
    companion object {
        const val VERSION_APP_ID = "20"
    }
}
