/*
 * Extends the public Device with what a driver must add: a calibration flag, suspending connect
 * and measure calls, and a default mode check that searches the modes array.
 */
package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.Device
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.MeasureResult
import com.dalsatra.universalsdk.MeasurementMode

internal interface Driver : Device {
    val isCalibrated: Boolean
    override val modes: Array<MeasurementMode>

    suspend fun connectSuspend(listener: DeviceCompatListener): Boolean
    suspend fun measureSuspend(vararg modes: MeasurementMode): MeasureResult.MeasureOutcome

    fun supports(scanMode: MeasurementMode): Boolean {
        return modes.contains(scanMode)
    }
}
