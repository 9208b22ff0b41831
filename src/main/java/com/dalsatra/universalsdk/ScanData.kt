/*
 * Packs a scan into a fixed 60-byte payload: a device code, a command, two little-endian ints, two
 * flag bytes and two 24-byte value blocks. Each supported illuminant maps to one block.
 * getMeasurement decodes that block back into doubles and hands them to Measurement.
 */
package com.dalsatra.universalsdk

import android.util.Base64
import com.dalsatra.universalsdk.internal.HexUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Device-specific scan data, holding scanner settings and two blocks of measurement values.
 */
internal open class ScanData : Measurable {
    val payload: ByteArray
    val commandCode: Byte
    final override val deviceType: DeviceType
    final override val mode: MeasurementMode
    val distance: Float


    constructor(
        commandCode: Byte,
        scanDataA: DoubleArray,
        scanDataB: DoubleArray,
        skData: Int,
        regionOfInterest: Int,
        left: Boolean,
        strobe: Boolean,
        deviceType: DeviceType
    ) {
        // Layout: [0] device code, [1] command, [2..5] skData, [6..9] regionOfInterest, [10] left,
        // [11] strobe, [12..35] block A, [36..59] block B.
        val DATA_LENGTH = 60
        payload = ByteArray(DATA_LENGTH)
        for (i in payload.indices) {
            payload[i] = 0
        }
        this.deviceType = deviceType
        // Masking keeps the low 8 bits; UNKNOWN's 0xff is stored as byte -1.
        payload[0] = (deviceType.code and 0xff).toByte()
        payload[1] = commandCode
        this.commandCode = commandCode
        val skBuf = ByteBuffer.allocate(4)
        val skBytes = skBuf.order(ByteOrder.LITTLE_ENDIAN).putInt(skData).array()
        System.arraycopy(skBytes, 0, payload, 2, skBytes.size)
        val regionBuf = ByteBuffer.allocate(4)
        val regionBytes = regionBuf.order(ByteOrder.LITTLE_ENDIAN).putInt(regionOfInterest).array()
        System.arraycopy(regionBytes, 0, payload, 6, regionBytes.size)
        val dropBytes1 = byteArrayOf(if (left) 1.toByte() else 0.toByte())
        System.arraycopy(dropBytes1, 0, payload, 10, dropBytes1.size)
        val dropBytes2 = byteArrayOf(if (strobe) 1.toByte() else 0.toByte())
        System.arraycopy(dropBytes2, 0, payload, 11, dropBytes2.size)
        // Block A must be at most 24 bytes. A longer block spills into block B's bytes, and a copy
        // past byte 60 makes arraycopy throw.
        val appBytes = HexUtils.getHexCode(scanDataA)
        System.arraycopy(appBytes, 0, payload, 12, appBytes.size)
        val mainBytes = HexUtils.getHexCode(scanDataB)
        System.arraycopy(mainBytes, 0, payload, 36, mainBytes.size)
        Base64.encodeToString(payload, Base64.NO_WRAP)
        mode = MeasurementMode.M2
        // level reports regionOfInterest as a float, so 3 becomes 3.0f.
        distance = regionOfInterest.toFloat()
    }

    override val level: Float?
        get() = distance

    override fun supports(illuminant: Illuminant?): Boolean {
        return when (illuminant) {
            Illuminant.D65_10, Illuminant.D65_A -> true
            else -> false
        }
    }

    /**
     * D65_10 reads block A and D65_A reads block B; any other illuminant, including null, returns
     * null.
     */
    override fun getMeasurement(illuminant: Illuminant?): Measurement? {
        val valuesBuffer: ByteArray
        when (illuminant) {
            Illuminant.D65_10 -> valuesBuffer = payload.copyOfRange(12, 36)
            Illuminant.D65_A -> valuesBuffer = payload.copyOfRange(36, 60)
            else -> return null
        }
        // 24 bytes / 8 gives three doubles, read back as little-endian. This holds only if
        // getHexCode wrote them in that form.
        val values = DoubleArray(valuesBuffer.size / 8)
        val valueBuf = ByteBuffer.wrap(valuesBuffer)
            .order(ByteOrder.LITTLE_ENDIAN)
        for (i in values.indices) {
            values[i] = valueBuf.double
        }
        // calculate runs before return, so callers get a computed measurement.
        val measurement = Measurement(values, illuminant, mode)
        measurement.calculate()
        return measurement
    }
}
