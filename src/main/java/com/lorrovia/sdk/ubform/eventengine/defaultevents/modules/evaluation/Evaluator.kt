/*
 * Shared contract for condition evaluators: matches maps a CompareResult and operator to a
 * boolean, and nextStep maps a boolean and a LogicalOperator to an EvaluationStep. Every
 * implementation shown delegates both methods to EvaluatorDefaults, so they all behave alike.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.CompareResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonOperator
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationStep
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.LogicalOperator

internal interface Evaluator {

    fun matches(compareResult: CompareResult, comparisonOperator: ComparisonOperator): Boolean
    fun nextStep(result: Boolean, logicalOperator: LogicalOperator): EvaluationStep
}
