/*
 * Adapts an internal PRO-type device to the Driver contract, reading identity, state, firmware,
 * battery and calibration from that device on every property access. connectSuspend initializes
 * the device and then runs a warm-up that flashes the LEDs, while measureSuspend delegates to
 * measureScan. A measurement must pass state, power, coefficient and mode checks before the
 * hardware is driven. It then takes a dark read with the LEDs off and a lit read with the LEDs on,
 * and converts the lit read with the D50_2 coefficients. Only M2 is supported, so a returned scan
 * is always keyed by M2.
 */
package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.MeasureResult as ErrorOutcomes
import com.norsazo.nixcolorscanner.NixScannerController
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasureResult
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.ShortScanData
import com.dalsatra.universalsdk.internal.device.Device
import kotlinx.coroutines.delay
import java.util.EnumMap
import kotlin.math.roundToInt

internal class DriverPro(val device: Device) : Driver {
    init {
        // Construction fails with IllegalArgumentException for any device type other than PRO, so
        // the rest of the class can assume a PRO device.
        require(device.type == DeviceType.PRO) {
            "Class %s only supports %s devices".format(DriverPro::class.java.simpleName, "Nix Pro")
        }
    }

    override val id: String get() = ""
    override val name: String get() = type.displayName
    override val type: DeviceType get() = device.type
    override val address: String get() = device.address
    override val state: DeviceState get() = device.state
    override val version: FirmwareVersion? get() = device.firmwareVersion
    override val priority: Int get() = Int.MIN_VALUE
    override val serialNumber: String? get() = device.serialNumber

    override fun setScanner(scanner: NixScannerController) {
    }

    override fun runCommand(scanner: NixScannerController, vararg modes: MeasurementMode) {
    }

    override val batteryLevel: Int?
        get() {
            // Takes the last entry of batteryStatus and rounds it to the nearest ten, so 47
            // becomes 4.7, rounds to 5 and returns 50, while 44 returns 40; the result is null
            // when the status is null or empty.
            val level = device.batteryStatus()?.lastOrNull()
            return if (level != null) {
                (level / 10.0).roundToInt() * 10
            } else {
                null
            }
        }

    override val isCalibrated: Boolean get() = device.isCalibrated

    override fun disconnect() {
        device.disconnect()
    }

    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean {
        return connectDevice(listener)
    }

    override suspend fun measureSuspend(vararg modes: MeasurementMode): MeasureResult.MeasureOutcome {
        return measureScan(modes)
    }

    private suspend fun connectDevice(
        listener: DeviceCompatListener,
    ): Boolean {
        // A failed initialize ends the connection attempt before any warm-up runs.
        if (!device.initialize(listener)) {
            return false
        }

        // The warm-up outcome does not affect the connection result
        warmUp()

        // The warm-up status is discarded, so true is returned even when warm-up stopped on its
        // not-ready or low-power check.
        return true
    }

    private suspend fun warmUp(): MeasureResult.MeasureOutcome {
        if (state != DeviceState.IDLE) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        }

        // A missing battery reading counts as 0. batteryLevel is a multiple of ten, so this check
        // only trips at a rounded level of 0 (a raw 4 gives 0.4, which rounds to 0), and only when
        // there is no external power.
        val battery = batteryLevel ?: 0
        if (battery <= 5 && !device.hasExternalPower()) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }

        // Flash the LEDs
        device.setLeds(0b1111_1111.toByte())
        // The LEDs stay fully on for 500 ms before being switched off.
        delay(500)
        device.setLeds(0)

        return MeasureResult.MeasureOutcome(MeasureStatus.SUCCESS, null)
    }

    /**
     * The checks run before any LED or scan call, so a rejected request leaves the hardware
     * untouched.
     */
    private suspend fun measureScan(modes: Array<out MeasurementMode>): MeasureResult.MeasureOutcome {
        if (state != DeviceState.IDLE) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        }

        val battery = batteryLevel ?: 0
        if (battery <= 5 && !device.hasExternalPower()) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }

        // Only the D50_2 set is used, whatever modes were requested.
        val coefficients = device.coefficients()[Illuminant.D50_2]
        if (coefficients == null) {
            Log.e(TAG, "Could not fetch coefficients for D50_2")
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
        }

        // Check the modes are valid
        val uniqueModes = modes.distinct()
        // distinct() drops duplicates, so [M2, M2] is treated as [M2]; an empty vararg gives
        // ERROR_INVALID_ARGUMENT.
        if (uniqueModes.isEmpty()) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INVALID_ARGUMENT, null)
        }

        // Check that the modes are supported
        if (!uniqueModes.all { supports(it) }) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_SUPPORTED, null)
        }

        // Request raw scan values with LEDs off
        if (!device.setLeds(0b0)) {
            Log.e(TAG, "Could not set LEDs OFF")
            return ErrorOutcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // The dark read only feeds the ambient-light test below; it is not subtracted from the lit
        // read.
        val dark = device.requestRawScan()
        if (dark == null) {
            Log.e(TAG, "Could not request raw scan dark")
            return ErrorOutcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // A single dark channel above 50 is enough to mark ambient light.
        val ambientLight = dark.any { it > 50 }

        // Request raw scan values with LEDs on
        if (!device.setLeds(0b1111_1111.toByte())) {
            Log.e(TAG, "Could not set LEDs ON")
            return ErrorOutcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // A short pause after the LEDs go on, before the lit read.
        delay(10)

        val reflectance = device.requestRawScan()
        if (reflectance == null) {
            Log.e(TAG, "Could not request raw scan with LEDs")
            return ErrorOutcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // Set LEDs off
        if (!device.setLeds(0b0)) {
            Log.e(TAG, "Could not set LEDs OFF")
            return ErrorOutcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // Bit 0 is always set, and 0x10 is added when ambient light was seen, giving either 0x11
        // or 0x01.
        val colorCooked: Byte = if (ambientLight) {
            0b0001_0001
        } else {
            0b0000_0001
        }

        // If convert returns null, the scan carries Device.Coefficients.DEFAULT instead.
        val corrected = coefficients.convert(reflectance)
            ?: Device.Coefficients.DEFAULT

        val scan = ShortScanData(colorCooked, corrected, DeviceType.PRO)

        // Derive the status from the color-cooked flags
        val colorCookedValue: Byte? = colorCooked
        // Trace: 0x01 equals 1 and gives SUCCESS. 0x11 is not 1 and lacks the 0x20 bit but has
        // 0x10, so it gives ERROR_AMBIENT_LIGHT.
        val status = if (colorCookedValue == null) {
            MeasureStatus.ERROR_TIMEOUT
        } else if (colorCookedValue.toInt() == 1) {
            MeasureStatus.SUCCESS
        } else if ((colorCookedValue.toInt() and 0x20) != 0) {
            MeasureStatus.ERROR_LOW_POWER
        } else if ((colorCookedValue.toInt() and 0x10) != 0) {
            MeasureStatus.ERROR_AMBIENT_LIGHT
        } else {
            MeasureStatus.ERROR_INTERNAL
        }

        // Bit 0 decides whether data is attached. Both 0x01 and 0x11 have it, so the M2 scan is
        // returned even alongside ERROR_AMBIENT_LIGHT.
        return if (((colorCookedValue?.toInt() ?: 0) and 1) != 0) {
            val results = arrayOf(MeasurementMode.M2 to scan)
                .toMap(EnumMap<MeasurementMode, ShortScanData>(MeasurementMode::class.java))
            MeasureResult.MeasureOutcome(status, results)
        } else {
            MeasureResult.MeasureOutcome(status, null)
        }
    }

    companion object {
        private const val TAG: String = "DriverPro"
    }

    /**
     * This is read through a getter, so supportedScanModes, which is declared below, is already
     * initialized by the time modes is used after construction.
     */
    override val modes: Array<MeasurementMode>
        get() = supportedScanModes

    private val supportedScanModes: Array<MeasurementMode> = arrayOf(MeasurementMode.M2)
}
