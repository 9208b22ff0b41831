/*
 * Logical operators keyed by string codes; withDefault treats NONE as AND, whereas
 * EvaluatorDefaults.nextStep maps NONE straight to FAST_FAIL.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

internal enum class LogicalOperator(val value: String) {
    NONE(""),
    AND("and"),
    OR("or");

    fun withDefault() = if (this == NONE) AND else this
}
