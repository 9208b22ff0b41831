/*
 * Adapts a Device of the MINI2 type to the Driver interface. Identity, state and connection
 * properties are passed through from the device, and the class adds its own measurement sequence.
 * Connecting initializes the device and, on success, flashes the LEDs once. measureSuspend needs
 * an idle device with battery above 5, takes one scan with the LEDs off and one with them on, and
 * turns the lit scan into one Mini2ScanData stored under mode M2.
 */
package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.MeasureResult
import com.norsazo.nixcolorscanner.NixScannerController
import com.dalsatra.universalsdk.DeviceCompat
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasureResult.MeasureOutcome
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.Mini2ScanData
import com.dalsatra.universalsdk.internal.device.Device
import kotlinx.coroutines.delay
import java.util.EnumMap

internal class DriverMini2 internal constructor(
    val device: Device
) : Driver {
    init {
        // The check runs at construction, so an instance never wraps a device of another type; a
        // mismatch throws IllegalArgumentException.
        require(device.type == DeviceType.MINI2) { "Class %s only supports %s devices".format("DriverMini2", "Nix Mini 2") }
    }

    override val id: String
        get() = ""
    override val name: String
        get() = device.type.displayName
    override val type: DeviceType
        get() = device.type
    override val state: DeviceState
        get() = device.state
    override val address: String
        get() = device.address
    override val version: FirmwareVersion
        get() = device.firmwareVersion
    override fun disconnect() = device.disconnect()
    override val serialNumber: String
        get() = device.serialNumber
    /**
     * Null when the device returns no battery status; otherwise the Pro 2 driver's calculator
     * turns the status buffer into an integer score. Both suspend methods treat null as 100, so an
     * unknown level never blocks them.
     */
    override val batteryLevel: Int?
        get() {
            val buffer = device.batteryStatus() ?: return null
            return DriverPro2.ScoreCalculator.computeScore(buffer)
        }
    override val isCalibrated: Boolean
        get() = device.isCalibrated

    override val modes: Array<MeasurementMode> = arrayOf(
        MeasurementMode.M2,
    )

    /**
     * Int.MIN_VALUE is the lowest value an Int can hold, so this driver ranks below any other
     * priority.
     */
    override val priority = Int.MIN_VALUE

    override fun compareTo(other: com.dalsatra.universalsdk.Device) = super.compareTo(other)

    /**
     * The LED test's outcome is ignored; the return value reflects initialize alone.
     */
    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean = device.initialize(listener)
        .also { if (it) ledTestSuspend() }

    override fun setScanner(handler: NixScannerController) {}

    override fun runCommand(handler: NixScannerController, vararg modes: MeasurementMode) {}

    override suspend fun measureSuspend(vararg rawModes: MeasurementMode): MeasureOutcome {
        if (device.state != DeviceState.IDLE) return MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        (batteryLevel ?: 100).also {
            if (it <= 5) return MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }
        //fetch dep
        val cmm = Device.Correction.Factory.create(device, Illuminant.D50_2)
        // The correction object and both coefficient lookups come before argument validation, so a
        // device missing coefficients reports ERROR_INTERNAL even for an empty mode list.
        val dark = device.coefficients()[Illuminant.D50_2] ?: run {
            Log.e("DriverMini2", "Could not fetch coefficients for D50_2")
            return MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
        }
        val white = device.coefficients()[Illuminant.D65_10] ?: run {
            Log.e("DriverMini2", "Could not fetch coefficients for D65_10")
            return MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
        }
        //validate
        val modes = rawModes.toList().takeIf(List<MeasurementMode>::isNotEmpty) ?: return MeasureOutcome(MeasureStatus.ERROR_INVALID_ARGUMENT, null)
        // One unsupported mode rejects the whole call.
        modes.forEach { if (!supports(it)) return MeasureOutcome(MeasureStatus.ERROR_NOT_SUPPORTED, null) }
        //execute
        if (!device.setLeds(0x00)) { Log.e("DriverMini2", "Could not set LEDs OFF"); return MeasureResult.create(device, MeasureStatus.ERROR_INTERNAL, null) }
        val rsdark = device.requestRawScan() ?: run { Log.e("DriverMini2", "Could not request raw scan dark"); return MeasureResult.create(device, MeasureStatus.ERROR_INTERNAL, null) }
        // A dark scan with any value above 50 means light reaches the sensor without the LEDs;
        // this sets bit 0x10 in result below.
        val calibrated = rsdark.any { it > 50 } // AL test
        if (!device.setLeds(0xFF.toByte())) { Log.e("DriverMini2", "Could not set LEDs ON"); return MeasureResult.create(device, MeasureStatus.ERROR_INTERNAL, null) }
        // The 10 ms pause comes between switching the LEDs on and the lit scan.
        delay(10)
        val rsdirty = device.requestRawScan() ?: run { Log.e("DriverMini2", "Could not request raw scan with LEDs"); return MeasureResult.create(device, MeasureStatus.ERROR_INTERNAL, null) }
        // The LEDs are switched off before any result is built; if that fails, the lit scan is
        // discarded.
        if (!device.setLeds(0x00)) { Log.e("DriverMini2", "Could not set LEDs OFF"); return MeasureResult.create(device, MeasureStatus.ERROR_INTERNAL, null) }
        // bit 0x01: scan data present, bit 0x10: ambient light detected
        val result: Byte = if (calibrated) 0x11 else 0x01
        // result can only be 0x01 or 0x11, so status is SUCCESS or, for 0x11, ERROR_AMBIENT_LIGHT
        // through the 0x10 test.
        val status: MeasureStatus = when {
            result.toByte() == null -> MeasureStatus.ERROR_TIMEOUT
            result == 0x01.toByte() -> MeasureStatus.SUCCESS
            result.toInt() and 0x20 != 0 -> MeasureStatus.ERROR_LOW_POWER
            result.toInt() and 0x10 != 0 -> MeasureStatus.ERROR_AMBIENT_LIGHT
            else -> MeasureStatus.ERROR_INTERNAL
        }
        // Both possible results have bit 0x01 set, so scan data is returned even when status is
        // ERROR_AMBIENT_LIGHT.
        if (result.toInt() and 0x01 == 0) return MeasureOutcome(status, null)
        // Read once, so the flag stored in the scan data matches the branch taken below.
        val correctionEnabled = correctionEnabled
        val tcb = device.getRawReading()
        val tcg = device.measuredValue
        // Correction needs the flag on and neither reading equal to -0x8000; if correct returns
        // null, the uncorrected lit scan is used.
        val rscolor = if (correctionEnabled && tcb != -0x8000 && tcg != -0x8000) cmm.correct(rsdirty, tcb, tcg) ?: rsdirty else rsdirty
        // A failed conversion gives Device.Coefficients.DEFAULT instead of ending the measurement.
        val L = dark.convert(rscolor) ?: Device.Coefficients.DEFAULT
        val L2 = white.convert(rscolor) ?: Device.Coefficients.DEFAULT
        val data = Mini2ScanData(result, L, L2, tcg, tcb, correctionEnabled)
        return MeasureOutcome(
            status,
            EnumMap<MeasurementMode, Mini2ScanData>(MeasurementMode::class.java).apply { putAll(arrayOf(MeasurementMode.M2 to data)) }
        )
    }

    /**
     * Public and mutable; each measureSuspend call reads it when choosing whether to correct.
     */
    var correctionEnabled: Boolean = true

    /**
     * Same idle and battery checks as measureSuspend, then the LEDs stay lit for half a second;
     * setLeds results are not checked, so it reports SUCCESS once the checks pass.
     */
    suspend fun ledTestSuspend(): MeasureOutcome {
        if (device.state != DeviceState.IDLE) return MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        (batteryLevel ?: 100).also {
            if (it <= 5) return MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }
        device.setLeds(0xFF.toByte())
        delay(500)
        device.setLeds(0x00)
        return MeasureOutcome(MeasureStatus.SUCCESS, null)
    }
}
