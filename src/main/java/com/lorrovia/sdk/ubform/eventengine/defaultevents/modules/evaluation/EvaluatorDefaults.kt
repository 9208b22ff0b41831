/*
 * Shared logic behind every shown Evaluator: matches checks whether a three-way comparison outcome
 * satisfies an operator, and nextStep decides what a boolean result means under AND, OR or NONE.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.CompareResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonOperator
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationStep
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.LogicalOperator

internal object EvaluatorDefaults {
    /**
     * NONE appears in no list, so it never matches; for example GREATER with gte yields true, and
     * EQUAL with ne yields false.
     */
    fun matches(evaluator: Evaluator, compareResult: CompareResult, comparisonOperator: ComparisonOperator): Boolean =
        when (compareResult) {
            CompareResult.EQUAL -> comparisonOperator in listOf(
                ComparisonOperator.EQUAL,
                ComparisonOperator.EQUAL_OR_GREATER_THAN,
                ComparisonOperator.EQUAL_OR_LOWER_THAN
            )
            // NOT_EQUAL sits in both the LOWER and GREATER lists, so it holds for any outcome
            // except EQUAL.
            CompareResult.LOWER -> comparisonOperator in listOf(
                ComparisonOperator.NOT_EQUAL,
                ComparisonOperator.LOWER_THAN,
                ComparisonOperator.EQUAL_OR_LOWER_THAN
            )
            CompareResult.GREATER -> comparisonOperator in listOf(
                ComparisonOperator.NOT_EQUAL,
                ComparisonOperator.GREATER_THAN,
                ComparisonOperator.EQUAL_OR_GREATER_THAN
            )
        }

    fun nextStep(evaluator: Evaluator, result: Boolean, logicalOperator: LogicalOperator) =
        when (logicalOperator) {
            // Under AND a false result maps to FAST_FAIL, while under OR the same false result
            // maps to NEXT_FALSE.
            LogicalOperator.AND -> if (result) EvaluationStep.NEXT_TRUE else EvaluationStep.FAST_FAIL
            LogicalOperator.OR -> if (result) EvaluationStep.NEXT_TRUE else EvaluationStep.NEXT_FALSE
            // NONE yields FAST_FAIL even for a true result; LogicalOperator.withDefault turns NONE
            // into AND, which would give NEXT_TRUE instead.
            LogicalOperator.NONE -> EvaluationStep.FAST_FAIL
        }
}
