/*
 * Drives a MINI3 connection. Connecting waits for the link to be ready, sends fixed command frames
 * and caches a temperature reading. Measuring checks the state and the requested modes, then turns
 * a status byte and the data for each mode into an outcome. ViDevice members are delegated to the
 * wrapped Connection. Because measurements read the temperature cached during connect, connecting
 * first gives plateTemp a real value.
 */
package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.MeasureResult.MeasureOutcome
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.Mini3ScanData
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.Device
import com.dalsatra.universalsdk.internal.device.Connection
import com.norsazo.nixcolorscanner.NixScannerController
import java.util.EnumMap
import kotlin.experimental.and

internal class DriverMini3(private val device: Connection) : Driver, ViDevice by device {

    init {
        // Construction throws IllegalArgumentException for any other type, so later code can
        // assume MINI3.
        require(device.type == DeviceType.MINI3) { "Class %s only supports %s devices".format("DriverMini3", "Nix Mini 3") }
    }

    /**
     * Holds the raw value from the 0x1102 reply and stays null until that reply arrives.
     * measureSuspend scales it by 0.25 for plateTemp.
     */
    var temperature: Short? = null

    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean {
        val stats = shortArrayOf(0x2204, 0x2208, 0x210E)

        // Returns false before any frame is sent if the connection never becomes ready.
        if (!device.awaitReady(listener)) return false

        stats.forEach { code ->
            val frame = Connection.Frame(code, null, null)
            // A frame with no reply is skipped, not treated as a failure, so connect can still
            // return true.
            val res = device.exchange(frame) ?: return@forEach
            val byte = res.data?.takeIf { it.size == 1 }?.get(0)
            when (res.cmd.toInt()) {
                0x2204 -> {}
                0x2208 -> {}
                0x210E -> {}
            }
        }

        // Runs only after the readiness check succeeds, which fills temperature before any
        // measurement.
        readStats()

        return true
    }

    override suspend fun measureSuspend(vararg variants: MeasurementMode): MeasureOutcome {
        // The checks run in this order: not IDLE, then no modes, then an unsupported mode. Each
        // returns a status with null results.
        if (state != DeviceState.IDLE) {
            return MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        }

        val modes = variants.toList().ifEmpty {
            return MeasureOutcome(MeasureStatus.ERROR_INVALID_ARGUMENT, null)
        }

        if (modes.any { !supports(it) }) {
            return MeasureOutcome(MeasureStatus.ERROR_NOT_SUPPORTED, null)
        }

        val result = EnumMap<MeasurementMode, Mini3ScanData>(MeasurementMode::class.java)
        val status = device.readStatus()

        // The first matching branch wins. For example, status 0x21 is not exactly 0x01 and has bit
        // 0x20 set, so it maps to ERROR_LOW_POWER.
        val outcome = when {
            status == null -> MeasureStatus.ERROR_TIMEOUT
            status == 0x01.toByte() -> MeasureStatus.SUCCESS
            status and 0x20.toByte() != 0.toByte() -> MeasureStatus.ERROR_LOW_POWER
            status and 0x10.toByte() != 0.toByte() -> MeasureStatus.ERROR_AMBIENT_LIGHT
            else -> MeasureStatus.ERROR_INTERNAL
        }

        // A null status counts as 0 here, so it returns ERROR_TIMEOUT early. A status such as 0x21
        // passes this check and reads data while keeping its low-power outcome.
        if ((status ?: 0.toByte()) and 0x01.toByte() == 0.toByte()) {
            return MeasureOutcome(outcome, null)
        }

        val frame = device.readFrameData()
        val light = device.readSpectrum()

        modes.forEach {
            // A mode whose read returns null is left out, so the map can hold fewer entries than
            // were requested.
            val data = device.readMode(it) ?: return@forEach

            // With a cached 100, plateTemp is 25.0. With no reading, it is -8192.0. Each
            // calibration flag is true only when its frame byte is positive.
            result[it] = Mini3ScanData(
                commandCode = status ?: 0,
                rawData = data,
                plateTemp = (temperature ?: Short.MIN_VALUE) * 0.25f,
                ambientTemp = light?.get(0) ?: Float.NaN,
                mainCalibrated = (frame?.get(2) ?: 0) > 0,
                uadCalibrated = (frame?.get(1) ?: 0) > 0
            )
        }

        val measurements = result.values.toList()
        // Only the first entry, in EnumMap key order, is logged.
        if (measurements.isNotEmpty()) {
            measurements.first().toLog()
        }

        return MeasureOutcome(
            status = outcome,
            results = result
        )
    }

    suspend fun readStats() {
        val frames = listOf(
            Connection.Frame(0x2003, null, null),
            Connection.Frame(0x1102, null, null),
            Connection.Frame(0x2002, null, null)
        )

        // Frames are sent one at a time in list order, and a missing reply skips only that frame.
        frames.forEach { frame ->
            val res = device.exchange(frame) ?: return@forEach

            when (res.cmd.toInt()) {
                0x2002 -> res.toLong()
                0x2003 -> res.decode()
                0x1102 -> temperature = res.toShort()
            }
        }
    }

    override fun compareTo(other: Device): Int = super.compareTo(other)

    override val name: String
        get() = type.displayName

    override val modes: Array<MeasurementMode>
        get() = when (type) {
            // MINI3 reports only M2. Any other type would give an empty array.
            DeviceType.MINI3 -> listOf(MeasurementMode.M2)
            else -> emptyList()
        }.toTypedArray()

    // No-op for this driver
    override fun setScanner(controller: NixScannerController) {}

    /**
     * Int.MIN_VALUE is the lowest priority an Int can hold.
     */
    override val priority: Int
        get() = Int.MIN_VALUE

    // No-op for this driver
    override fun runCommand(controller: NixScannerController, vararg modes: MeasurementMode) {}

    override val id: String
        get() = ""

    override val version: FirmwareVersion
        get() = device.firmwareVersion

    override val batteryLevel: Int?
        get() {
            // Returns null when the connection gives no battery buffer; otherwise DriverPro2's
            // score calculation turns that buffer into the level.
            val buffer = device.batteryStatus() ?: return null
            return DriverPro2.ScoreCalculator.computeScore(buffer)
        }

}
