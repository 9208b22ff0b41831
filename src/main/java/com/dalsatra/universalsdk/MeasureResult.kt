package com.dalsatra.universalsdk

// Result of a driver measurement: status plus the scan data per mode, and the failure-outcome factory.
internal object MeasureResult {
    class MeasureOutcome(val status: MeasureStatus, val results: Map<MeasurementMode, Measurable>?)

    // Outcome of a measurement on the device that stopped with the given status
    @JvmStatic
    fun failure(device: Any?, status: MeasureStatus, results: Map<MeasurementMode, Measurable>?): MeasureOutcome =
        MeasureOutcome(status, results)

    @JvmStatic
    fun create(device: Any?, status: MeasureStatus, results: Map<MeasurementMode, Measurable>?): MeasureOutcome =
        failure(device, status, results)

    @JvmStatic
    fun outcome(device: Any?, status: MeasureStatus, results: Map<MeasurementMode, Measurable>?): MeasureOutcome =
        failure(device, status, results)
}

internal fun Any.measureFailure(status: MeasureStatus, results: Map<MeasurementMode, Measurable>?): MeasureResult.MeasureOutcome =
    MeasureResult.failure(this, status, results)
