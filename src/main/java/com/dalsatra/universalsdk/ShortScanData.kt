/*
 * Packs up to three doubles into a 26-byte payload: a device code at byte 0, a command at byte 1,
 * and little-endian values from byte 2. It offers a measurement only for D65_10.
 */
package com.dalsatra.universalsdk

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal open class ShortScanData(
    val commandCode: Byte, values: DoubleArray,
    override val deviceType: DeviceType
) : Measurable {
    val payload: ByteArray
    final override val mode: MeasurementMode

    init {
        payload = ByteArray(26)
        for (i in payload.indices) {
            payload[i] = 0
        }
        payload[0] = (deviceType.code and 0xff).toByte()
        payload[1] = commandCode
        // More than three values make the arraycopy below overrun the 26-byte payload and throw.
        // Fewer values leave the trailing bytes zero.
        val valueBuffer = ByteBuffer.allocate(values.size * 8).order(ByteOrder.LITTLE_ENDIAN)
        for (i in values) {
            valueBuffer.putDouble(i)
        }
        val values1Bytes = valueBuffer.array()
        System.arraycopy(values1Bytes, 0, payload, 2, values1Bytes.size)
        Base64.encodeToString(payload, Base64.NO_WRAP)
        mode = MeasurementMode.M2
    }

    override val level: Float?
        // Null signifies that a short scan does not have a capture level
        get() = null

    override fun supports(illuminant: Illuminant?): Boolean {
        return when (illuminant) {
            Illuminant.D65_10 -> true
            else -> false
        }
    }

    override fun getMeasurement(illuminant: Illuminant?): Measurement? {
        // Any illuminant other than D65_10, including null, gives null.
        if (!supports(illuminant)) return null
        // Always reads three doubles, so missing values come back as 0.0. For example, input [1.0,
        // 2.0] yields [1.0, 2.0, 0.0].
        val valuesBuffer = payload.copyOfRange(2, 26)
        val values = DoubleArray(valuesBuffer.size / 8)
        val valueBuf = ByteBuffer.wrap(valuesBuffer)
            .order(ByteOrder.LITTLE_ENDIAN)
        for (i in values.indices) {
            values[i] = valueBuf.double
        }
        val measurement = Measurement(values, illuminant, mode)
        measurement.calculate()
        return measurement
    }
}
