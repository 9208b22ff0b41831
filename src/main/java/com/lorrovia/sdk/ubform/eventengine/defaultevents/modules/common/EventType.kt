/*
 * Kinds of condition an EventCondition can carry, each tied to a string key; the key for
 * OCCURRENCE is plural, unlike its constant name.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

internal enum class EventType(val value: String) {
    NONE(""),
    SYSTEM_EVENT("system"),
    APP_VERSION("appVersion"),
    DATE("date"),
    FIRST_LAUNCH("firstLaunch"),
    USER_LANGUAGE("userLanguage"),
    OCCURRENCE("occurrences"),
    TARGETING("targeting"),
    TIME("time"),
    TIME_SPENT("timeSpent"),
    CUSTOM_VARIABLE("customVariable")
}
