package com.dalsatra.universalsdk

/**
 * Scan data that can provide measurements for the illuminants it supports.
 */
internal interface Measurable {
    val deviceType: DeviceType
    val level: Float?
    val mode: MeasurementMode?
    fun supports(illuminant: Illuminant?): Boolean
    /**
     * Implementations here return null for illuminants that supports() rejects.
     */
    fun getMeasurement(illuminant: Illuminant?): Measurement?
}
