/*
 * Maps each measurement mode to a one-byte code; NA is -1.
 */
package com.dalsatra.universalsdk.internal

enum class MeasurementMode(val code: Byte) {
    DEVICE_DEFAULT(0x00.toByte()),
    M0(0x02.toByte()),
    M1(0x01.toByte()),
    NA((-1).toByte())
}
