/*
 * Ties each app lifecycle event to a string key, which toString returns instead of the constant
 * name.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

internal enum class AppLifecycleEvent(val value: String) {
    NONE(""),
    APP_LAUNCH("launch"),
    APP_EXIT("exit"),
    APP_CRASH("crash");

    override fun toString(): String {
        return value
    }
}
