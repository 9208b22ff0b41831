/*
 * Evaluator that keeps both the EventModel and a DefaultEventDao as properties; it is the only
 * shown evaluator that stores the model, while its identifier is taken but not kept. Matching and
 * step logic come from EvaluatorDefaults.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.EventModel
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.CompareResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonOperator
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationStep
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.LogicalOperator

internal class ModelEvaluation(
    identifier: String,
    val eventModel: EventModel,
    val defaultEventDao: DefaultEventDao
) : Evaluator {
    /**
     * Example: EQUAL with ne gives false, since NOT_EQUAL appears only in the LOWER and GREATER
     * lists.
     */
    override fun matches(compareResult: CompareResult, comparisonOperator: ComparisonOperator): Boolean =
        EvaluatorDefaults.matches(this, compareResult, comparisonOperator)

    override fun nextStep(result: Boolean, logicalOperator: LogicalOperator): EvaluationStep =
        EvaluatorDefaults.nextStep(this, result, logicalOperator)
}
