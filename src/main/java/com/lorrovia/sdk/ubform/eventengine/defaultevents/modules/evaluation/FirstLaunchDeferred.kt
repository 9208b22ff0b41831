/*
 * Reads a stored flag for this identifier and value, treating a missing entry as true, then stores
 * false so later calls return false.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import kotlinx.coroutines.flow.first

@Suppress("SameParameterValue")
internal suspend fun FirstLaunchEvaluation.firstLaunchDeferred(value: Int): Boolean {
    val defaultEventId = "FirstLaunch:$identifier$value"
    val isFirstLaunch = defaultEventDao.getDefaultEventValue(defaultEventId).first()
        ?.toBoolean() ?: true
    defaultEventDao.saveDefaultEvent(true, defaultEventId, "false").first()
    return isFirstLaunch
}
