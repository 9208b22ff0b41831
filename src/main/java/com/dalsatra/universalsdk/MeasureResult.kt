package com.dalsatra.universalsdk

// Result of a driver measurement: status plus the scan data per mode, and the failure-outcome factory.
internal object MeasureResult {
    /**
     * results may be null.
     */
    class MeasureOutcome(val status: MeasureStatus, val results: Map<MeasurementMode, Measurable>?)

    // Outcome of a measurement on the device that stopped with the given status
    @JvmStatic
    fun create(device: Any?, status: MeasureStatus, results: Map<MeasurementMode, Measurable>?): MeasureOutcome =
        MeasureOutcome(status, results)
}
