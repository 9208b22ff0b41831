/*
 * Mini 3 scan: forwards the raw bytes, temperatures and calibration flags to Measurement2, fixed
 * to mode M2 and type MINI3.
 */
package com.dalsatra.universalsdk

internal class Mini3ScanData(
    commandCode: Byte,
    rawData: ByteArray,
    plateTemp: Float,
    ambientTemp: Float,
    mainCalibrated: Boolean,
    uadCalibrated: Boolean
) : Measurement2(
    commandCode,
    rawData,
    MeasurementMode.M2,
    plateTemp,
    ambientTemp,
    mainCalibrated,
    uadCalibrated,
    DeviceType.MINI3
)
