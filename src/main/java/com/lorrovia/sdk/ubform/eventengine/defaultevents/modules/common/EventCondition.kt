/*
 * Describes one condition of a given EventType: a typed target value, comparison and logical
 * operators, and string extras; evaluate suspends and yields an EvaluationStep using an Evaluator.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.Evaluator

internal interface EventCondition<T> {
    val type: EventType
    val value: T
    val comparisonOperator: ComparisonOperator
    val logicalOperator: LogicalOperator
    val extras: Map<String, String>

    suspend fun evaluate(evaluator: Evaluator): EvaluationStep
}
