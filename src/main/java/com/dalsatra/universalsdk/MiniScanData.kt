/*
 * Mini scan stored as a ShortScanData tagged with the MINI device type.
 */
package com.dalsatra.universalsdk

internal class MiniScanData(commandCode: Byte, srcData: DoubleArray) :
    ShortScanData(commandCode, srcData, DeviceType.MINI)
