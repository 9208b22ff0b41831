/*
 * Comparison operators keyed by short string codes; EvaluatorDefaults.matches decides which
 * CompareResult satisfies each one, and NONE satisfies none of them.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

internal enum class ComparisonOperator(val value: String) {
    NONE(""),
    EQUAL("equal"),
    NOT_EQUAL("ne"),
    GREATER_THAN("gt"),
    EQUAL_OR_GREATER_THAN("gte"),
    LOWER_THAN("lt"),
    EQUAL_OR_LOWER_THAN("lte")
}
