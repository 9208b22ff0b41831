/*
 * Mini 2 scan: temp1, temp2 and backlight fill ScanData's int and left fields, with strobe always
 * false.
 */
package com.dalsatra.universalsdk

internal class Mini2ScanData(
    commandCode: Byte,
    srcData: DoubleArray,
    uadData: DoubleArray,
    temp1: Int,
    temp2: Int,
    backlight: Boolean
) : ScanData(commandCode, srcData, uadData, temp1, temp2, backlight, false, DeviceType.MINI2)
