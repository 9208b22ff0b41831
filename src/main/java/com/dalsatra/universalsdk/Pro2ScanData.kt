/*
 * Pro 2 scan: skData, roiData and the ROI-enabled flag fill ScanData's fields, with strobe always
 * false; roiData also becomes level.
 */
package com.dalsatra.universalsdk

internal class Pro2ScanData(
    commandCode: Byte,
    scanDataA: DoubleArray,
    scanDataB: DoubleArray,
    skData: Int,
    roiData: Int,
    roiEnabledData: Boolean
) : ScanData(commandCode, scanDataA, scanDataB, skData, roiData, roiEnabledData, false, DeviceType.PRO2)
