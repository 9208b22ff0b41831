/*
 * Raises a stored counter keyed by identifier and value by one and saves it; a missing entry
 * counts as 0, so the first call returns 1.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import kotlinx.coroutines.flow.first

@Suppress("SameParameterValue")
internal suspend fun OccurrenceEvaluation.occurrenceDeferred(value: Int): Int {
    val defaultEventId = "Occurrence:$identifier$value"
    val count = defaultEventDao.getDefaultEventValue(defaultEventId).first()
        ?.toInt() ?: 0

    val newCount = count + 1
    defaultEventDao.saveDefaultEvent(true, defaultEventId, newCount.toString()).first()
    return newCount
}
