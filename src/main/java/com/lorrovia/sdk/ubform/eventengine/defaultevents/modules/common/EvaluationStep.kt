/*
 * Per-condition outcome that EvaluatorDefaults.nextStep derives from a boolean result and a
 * LogicalOperator.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

internal enum class EvaluationStep {
    FAST_FAIL,
    NEXT_FALSE,
    NEXT_TRUE
}
