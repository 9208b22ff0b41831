/*
 * Three-way comparison outcome that EvaluatorDefaults.matches checks against a ComparisonOperator.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

internal enum class CompareResult {
    EQUAL,
    LOWER,
    GREATER
}
