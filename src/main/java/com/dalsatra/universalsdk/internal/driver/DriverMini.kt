package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.norsazo.nixcolorscanner.NixScannerController
import com.dalsatra.universalsdk.Device as DeviceBase
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasureResult
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.MiniScanData
import com.dalsatra.universalsdk.internal.device.Device
import com.dalsatra.universalsdk.internal.driver.DriverPro2.ScoreCalculator
import kotlinx.coroutines.delay
import com.dalsatra.universalsdk.MeasureResult as MeasureFailures
import java.util.EnumMap

/**
 * Driver for the Nix Mini.
 *
 * Implements connect/disconnect operations, measurement, state tracking, and version/serial info.
 *
 * @constructor Wraps the given device in a driver instance; the device must be a Nix Mini.
 */

internal class DriverMini(private val device: Device) : Driver {

    /**
     * Rejects any non-Mini device at construction, before any I/O can happen.
     */
    init {
        if (device.type != DeviceType.MINI) {
            throw IllegalArgumentException(
                "Class %s only supports %s devices".format(
                    "DriverMini",
                    "Nix Mini"
                )
            )
        }
    }

    /**
     * Connects to the device and, on success, performs a quick LED test.
     *
     * @param listener Optional listener to receive compatibility-related callbacks.
     * @return True if the connection succeeds; false otherwise.
     */
    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean =
        device.initialize(listener).also {
            // The LED test's outcome is discarded, so connecting reports only the result of
            // initialize.
            if (it) ledTestSuspend()
        }

    /**
     * Disconnects the device handle.
     */
    override fun disconnect() {
        device.disconnect()
    }

    /**
     * Takes a dark scan and a scan with the LEDs on, and converts the lit scan
     * with the D50_2 coefficients.
     *
     * @param modes One or more modes; all must be supported by this device.
     * @return The measurement status and, when the scan is usable, the scan data for [MeasurementMode.M2].
     */
    override suspend fun measureSuspend(vararg modes: MeasurementMode): MeasureResult.MeasureOutcome {
        // internal error fallback
        val error = MeasureStatus.ERROR_INTERNAL

        // The checks run in this order: state, battery, coefficients, then modes. An empty mode
        // list with missing coefficients therefore reports ERROR_INTERNAL, not
        // ERROR_INVALID_ARGUMENT.
        if (state  != DeviceState.IDLE)
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        
        
        // A level of 5 or below is refused. A null level, meaning the battery status is
        // unavailable, skips this check.
        batteryLevel?.let { if (it <= 5)  return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null) }

        val coefficients = device.coefficients()[Illuminant.D50_2]

        if (coefficients == null) {
            Log.e("DriverMini", "Could not fetch coefficients for D50_2")
            return MeasureResult.MeasureOutcome(error, null)
        }

        val xs = modes.toList()

        if (xs.isEmpty()) return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INVALID_ARGUMENT, null)

        for (mode in xs)
            if (!supports(mode)) return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_SUPPORTED, null)
        
        // ensure LEDs off
        if (!device.setLeds(0)) {
            Log.e("DriverMini", "Could not set LEDs OFF")
            // From this point on, failures are built through create with the device instead of as
            // a bare outcome.
            return MeasureFailures.create(device, error, null)
        }

        // Dark
        val raw1 = device.requestRawScan()
        if (raw1 == null) {
            Log.e("DriverMini", "Could not request raw scan dark")
            return MeasureFailures.create(device, error, null)
        }

        // This is true if any dark-scan reading exceeds 50. For example, one reading of 51 sets
        // the 0x10 flag below.
        val calibrated = raw1.any{ it > 50 }

        if(!device.setLeds(-1)) {
            Log.e("DriverMini", "Could not set LEDs ON")
            return MeasureFailures.create(device, error, null)
        }

        // LED ON
        delay(10)
        val raw2 = device.requestRawScan()
        if (raw2 == null) {
            Log.e("DriverMini", "Could not request raw scan with LEDs")
            return MeasureFailures.create(device, error, null)
        }
        
        // Cleanup LEDs off
        if (!device.setLeds(0)) {
            Log.e("DriverMini", "Could not set LEDs OFF")
            return MeasureFailures.create(device, error, null)
        }


        // Bit 0x01 marks usable data; bit 0x10 flags light seen during the dark scan
        val headerByte = (if(calibrated) 17 else 1).toByte()
        val calculatedCoefficients = coefficients.convert(raw2)
        // If conversion yields null, the default coefficients are used and the measurement does
        // not fail.
        val sample = MiniScanData(headerByte, calculatedCoefficients ?: Device.Coefficients.DEFAULT)

        // The header byte is 1 (no light in the dark scan), giving SUCCESS, or 17 (0x11), giving
        // ERROR_AMBIENT_LIGHT. Bit 0 is set in both, so data is returned either way.
        val status:MeasureStatus = if(headerByte.toInt() == 1){
            MeasureStatus.SUCCESS
        } else if (headerByte.toInt() and 0x20 != 0 ){
            MeasureStatus.ERROR_LOW_POWER
        }else if (headerByte.toInt() and 0x10 != 0 ){
            MeasureStatus.ERROR_AMBIENT_LIGHT
        }else{
            error
        }

        if(headerByte.toInt() and 1 == 0 )
            return MeasureResult.MeasureOutcome(status, null)

        // Only M2 is ever populated, because it is the only supported mode.
        val dr =  EnumMap<MeasurementMode, MiniScanData>(MeasurementMode::class.java)
        dr[MeasurementMode.M2] = sample
        return MeasureResult.MeasureOutcome(status, dr)
    }

    // Briefly switch the LEDs on and off again
    private suspend fun ledTestSuspend():MeasureResult.MeasureOutcome {

        // The test is skipped when the device is not idle or the battery is at 5 or below.
        // Otherwise the LEDs stay on for 500 ms.
        if (state  != DeviceState.IDLE)
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        
        batteryLevel?.let { if (it <= 5)
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }

        device.setLeds(-1)
        delay(500)
        device.setLeds(0)
        return MeasureResult.MeasureOutcome(MeasureStatus.SUCCESS, null)
    }

    /**
     * No-op.
     *
     * @param scanner The scanner controller.
     * @param modes One or more modes (ignored).
     */
    override fun runCommand(scanner: NixScannerController, vararg modes: MeasurementMode) {

    }

    /**
     * No-op.
     *
     * @param scanner The scanner controller to be attached.
     */
    override fun setScanner(scanner: NixScannerController) {

    }

    override fun compareTo(other: DeviceBase): Int =
        super.compareTo(other)

    override val name: String
        get() =device.type.displayName

    override val id: String
        get() =""

    override val state: DeviceState
        get() = device.state

    override val type: DeviceType
        get() = device.type

    override val address: String
        get() = device.address

    override val version: FirmwareVersion?
        get() = device.firmwareVersion

    override val serialNumber: String?
        get() = device.serialNumber

    override val batteryLevel: Int?
        get() {
            // A null battery status yields a null level, which makes the low-power checks pass.
            val boath = device.batteryStatus()
            return if (boath == null)
                null
            else
                ScoreCalculator.computeScore(boath)
        }

    override val isCalibrated: Boolean
        get() = device.isCalibrated

    override val modes: Array<MeasurementMode>
        get() = supportedModes

    /**
     * This is the lowest possible Int value.
     */
    override val priority: Int
        get() = Int.MIN_VALUE

    private val supportedModes = arrayOf(MeasurementMode.M2)
}
