package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.DeviceCompat
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.MeasureResult
import com.dalsatra.universalsdk.MeasurementMode

internal interface Driver : DeviceCompat {
    val isCalibrated: Boolean

    suspend fun connect(listener: DeviceCompatListener): Boolean
    suspend fun measure(modes: Array<MeasurementMode>): MeasureResult.MeasureOutcome

    fun supports(scanMode: MeasurementMode): Boolean {
        return modes.contains(scanMode)
    }
}
