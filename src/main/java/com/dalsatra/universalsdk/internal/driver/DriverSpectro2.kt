/*
 * Wraps a Spectro 2 connection as a Driver and hands every ViDevice member, such as state and
 * type, to that connection. A measurement first checks the arguments and the delegated state, then
 * reads the device status byte. Only when the lowest bit of that byte is set does it go on to read
 * the frame data, the spectrum and each requested mode's data, building one Measurement2 per mode
 * from them. The battery level is computed from the connection's battery readings.
 */
package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.MeasureResult.MeasureOutcome
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.Measurement2
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.internal.device.Connection
import com.norsazo.nixcolorscanner.NixScannerController
import java.util.EnumMap
import kotlin.experimental.and

// Driver of the Nix Spectro 2 (frame protocol over BLE or USB): connects, scans and returns the spectral scan data per mode.
internal class DriverSpectro2(private val device: Connection) : Driver, ViDevice by device {

    init {
        // Any other device type makes construction fail with IllegalArgumentException, so a driver
        // of this class only exists for Spectro 2 connections.
        require(device.type == DeviceType.SPECTRO2) { "Class %s only supports %s devices".format("DriverSpectro2", "Nix Spectro 2") }
    }

    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean = device.awaitReady(listener)

    override suspend fun measureSuspend(vararg variants: MeasurementMode): MeasureOutcome {
        if (state != DeviceState.IDLE) return MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        // An empty vararg returns at once with ERROR_INVALID_ARGUMENT, because the return inside
        // the ifEmpty lambda leaves measureSuspend itself.
        val modes = variants.toList().ifEmpty { return MeasureOutcome(MeasureStatus.ERROR_INVALID_ARGUMENT, null) }
        if (modes.any { !supports(it) }) return MeasureOutcome(MeasureStatus.ERROR_NOT_SUPPORTED, null)

        val status = device.readStatus()
        // Only exactly 0x01 counts as SUCCESS, and low power is tested before ambient light, so a
        // status of 0x30 gives ERROR_LOW_POWER.
        val outcome = when {
            status == null -> MeasureStatus.ERROR_TIMEOUT
            status == 0x01.toByte() -> MeasureStatus.SUCCESS
            status and 0x20.toByte() != 0.toByte() -> MeasureStatus.ERROR_LOW_POWER
            status and 0x10.toByte() != 0.toByte() -> MeasureStatus.ERROR_AMBIENT_LIGHT
            else -> MeasureStatus.ERROR_INTERNAL
        }
        // Data is read whenever bit 0x01 is set, even when the outcome is an error: 0x21 reports
        // ERROR_LOW_POWER yet still returns measurements, while 0x10 returns ERROR_AMBIENT_LIGHT
        // with no data.
        if (status == null || status and 0x01.toByte() == 0.toByte()) return MeasureOutcome(outcome, null)

        val frame = device.readFrameData()
        val light = device.readSpectrum()
        val result = EnumMap<MeasurementMode, Measurement2>(MeasurementMode::class.java)
        modes.forEach {
            // A mode whose data cannot be read is left out, so the map can hold fewer modes than
            // were requested, or none at all.
            val data = device.readMode(it) ?: return@forEach
            // A missing spectrum gives NaN for its value, and a missing frame makes both flags
            // false.
            result[it] = Measurement2(
                status, data, it, Float.NaN, light?.get(0) ?: Float.NaN,
                (frame?.get(2) ?: 0) > 0, (frame?.get(1) ?: 0) > 0, DeviceType.SPECTRO2
            )
        }
        return MeasureOutcome(outcome, result)
    }

    override fun compareTo(other: com.dalsatra.universalsdk.Device): Int = super.compareTo(other)

    override val id: String
        get() = ""

    override val name: String
        get() = type.displayName

    override val version: FirmwareVersion
        get() = device.firmwareVersion

    override val batteryLevel: Int?
        get() {
            // Gives null when the device reports no battery readings; otherwise the score is
            // worked out by the same calculator DriverPro2 uses.
            val buffer = device.batteryStatus() ?: return null
            return DriverPro2.ScoreCalculator.computeScore(buffer)
        }

    override val modes: Array<MeasurementMode>
        get() = arrayOf(MeasurementMode.M2)

    override val priority: Int
        get() = Int.MIN_VALUE

    override fun setScanner(controller: NixScannerController) {}

    override fun runCommand(controller: NixScannerController, vararg modes: MeasurementMode) {}
}
