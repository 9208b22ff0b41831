/*
 * Drives a Nix QC device through the internal device object and offers a single measurement mode,
 * M2, which yields two Lab results from two LED groups. Connecting initializes the device, reads a
 * JSON calibration record from private shared preferences, and flashes the LEDs as a test. A
 * measurement first checks readiness, battery and the requested modes, takes a dark scan with the
 * LEDs off, and then takes one raw scan per LED group. The raw pair may be corrected with the
 * device's reference and live readings and scaled by the calibration gains, then converted to Lab
 * with per-illuminant coefficients and returned as one ScanData under M2. When an LED or scan
 * command fails, the device is disconnected before an error is reported.
 */
package com.dalsatra.universalsdk.internal.driver

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsazo.nixcolorscanner.NixScannerController
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.dalsatra.universalsdk.Device
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasureResult
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.ScanData
import com.dalsatra.universalsdk.internal.device.Device as InternalDevice
import kotlinx.coroutines.delay
import java.util.EnumMap
import kotlin.math.roundToInt

internal class DriverQC(private val device: InternalDevice) : Driver {
    /**
     * Exposed through modes; M2 is the only entry.
     */
    private val supportedChannels: Array<MeasurementMode> = arrayOf(MeasurementMode.M2)

    /**
     * Construction fails for any device whose type is not QC, so every later call works on QC
     * hardware.
     */
    init {
        if (device.type != DeviceType.QC) {
            throw IllegalArgumentException(
                String.format(
                    "Class %s only supports %s devices",
                    "DriverQC",
                    "Nix QC"
                )
            )
        }
    }

    /**
     * Holds three gains per channel, restored from JSON by Gson using the SerializedName keys. A
     * record built with the no-argument constructor has unit gains, so applying it only rounds the
     * values.
     */
    class CalibrationRecord {
        @SerializedName("gainCh1")
        private var gainCh1 = doubleArrayOf(DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble(), DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble(), DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble())
        @SerializedName("gainCh2")
        private var gainCh2 = doubleArrayOf(DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble(), DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble(), DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble())
        @SerializedName("time")
        private var time = 0L
        @SerializedName("tempWarning")
        private var tempWarning = true
        @SerializedName("scanTemp")
        private var scanTemp = 0

        /**
         * Multiplies each raw value by the matching gain for channel 1 or 2 and rounds the
         * product. For example, a gain of 1.02 on a raw 1000 gives 1020. Any other channel number
         * uses unit gains.
         */
        fun applyGain(raw: IntArray, channel: Int): IntArray {
            val gain: DoubleArray = when (channel) {
                1 -> gainCh1
                2 -> gainCh2
                else -> (doubleArrayOf(DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble(), DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble(), DEFAULT_CAL_BEST_LINEAR_VALUE.toDouble()))
            }
            val out = IntArray(raw.size)
            // The loop runs over the three gains, so raw needs at least three entries, and out
            // keeps the length of raw.
            for ((pos, value) in gain.withIndex()) {
                val correctedValue = value * raw[pos]
                // roundToInt would throw on NaN and would clamp infinities to the Int bounds, so a
                // non-finite product is written as 0 instead.
                out[pos] = if (correctedValue.isInfinite() || correctedValue.isNaN()) 0 else correctedValue.roundToInt()
            }
            return out
        }
    }

    /**
     * Stays null until connectSuspend parses a stored record; measureSuspend then falls back to a
     * record with unit gains.
     */
    var calibration: CalibrationRecord? = null

    /**
     * Both flags are read on each measurement: calibrate enables the calibration gains and
     * applyDeviceCorrection enables the reference/live correction. Their values are copied into
     * ScanData.
     */
    var calibrate = true
    var applyDeviceCorrection = true

    override val priority: Int
        get() = Int.MIN_VALUE

    /**
     * Returns false only when device initialization fails. A missing or malformed calibration
     * record still connects and leaves calibration null.
     */
    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean {
        if (!device.initialize(listener)) {
            return false
        }

        // Try to load calibration record
        val sp : SharedPreferences = device.context
            .getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

        // When this value is null, no lookup is made; otherwise the record is stored under this
        // value followed by FIELD_CALIBRATION.
        val calibrationField = androidx.appcompat.c_2.u(device.address)
        calibration = calibrationField?.let { sp.getString(it + FIELD_CALIBRATION, null) }?.let {
            try {
                Gson().fromJson(it, CalibrationRecord::class.java)
            } catch (error: JsonSyntaxException) {
                Log.w(TAG, "Calibration record syntax error")
                null
            } catch (error: NoClassDefFoundError) {
                throw RuntimeException("Unable to resolve Gson dependency. Make sure to declare this dependency in the app level build.gradle file")
            }
        }

        // Runs after initialization; its returned outcome does not affect the true result.
        ledTest()

        return true
    }

    override fun disconnect() {
        device.disconnect()
    }

    override fun compareTo(other: Device): Int {
        return super.compareTo(other)
    }

    override fun setScanner(scanner: NixScannerController) {
        // Not applicable
    }

    override fun runCommand(scanner: NixScannerController, vararg modes: MeasurementMode) {
        // Not applicable
    }

    override val id: String
        get() = ""

    override val name: String
        get() = type.displayName

    override val isCalibrated: Boolean
        get() = device.isCalibrated

    override val state: DeviceState
        get() = device.state

    override val address: String
        get() = device.address

    override val type: DeviceType
        get() = device.type

    override val version: FirmwareVersion
        get() = device.firmwareVersion

    override val serialNumber: String
        get() = device.serialNumber

    override val batteryLevel: Int?
        get() {
        // An absent battery status gives null; otherwise the status is passed through DriverPro2's
        // score calculator.
        val batLevel = device.batteryStatus() ?: return null
        return DriverPro2.ScoreCalculator.computeScore(batLevel)
    }

    override val modes: Array<MeasurementMode> get() = supportedChannels

    /**
     * Runs the checks, the dark scan, the two LED scans, the corrections and the Lab conversion in
     * that order. Any failure returns an outcome without a map.
     */
    override suspend fun measureSuspend(vararg channels: MeasurementMode): MeasureResult.MeasureOutcome {
        val rc = when {
            // The checks are ordered, so a busy device reports ERROR_NOT_READY even if the battery
            // or the arguments are also bad. An unknown battery level counts as 0 and therefore as
            // low power unless external power is present.
            state != DeviceState.IDLE -> MeasureStatus.ERROR_NOT_READY
            (batteryLevel ?: 0) <= BATTERY_LEVEL_LOW && !device.hasExternalPower() -> MeasureStatus.ERROR_LOW_POWER

            channels.isEmpty() -> MeasureStatus.ERROR_INVALID_ARGUMENT
            channels.any { !supports(it) } -> MeasureStatus.ERROR_NOT_SUPPORTED
            else -> MeasureStatus.SUCCESS
        }
        if (rc != MeasureStatus.SUCCESS) {
            return MeasureResult.MeasureOutcome(rc, null)
        }


        //  Prepare correction objects
        val correctionCh1 = InternalDevice.Correction.Factory.create(device, Illuminant.D50_2)
        val correctionCh2 = InternalDevice.Correction.Factory.create(device, Illuminant.D65_10)


        //  Prepare coefficients objects
        val coefficientsCh1 = device.coefficients()[Illuminant.D50_2]
        val coefficientsCh2 = device.coefficients()[Illuminant.D65_10]
        when {
            coefficientsCh1 == null -> {
                Log.e(TAG, "Could not fetch coefficients for D50_2")
                return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
            }
            coefficientsCh2 == null -> {
                Log.e(TAG, "Could not fetch coefficients for D65_10")
                return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
            }
        }


        // Perform measurement
        var scanData: Pair<IntArray, IntArray>
        // Starts as 0x01; excess ambient light changes it to 0x11, which keeps bit 0 so the scan
        // is still returned.
        var statusByte: Byte = 0x01
        // With ambient light the scan still goes ahead but is flagged; any other non-success
        // status from the dark scan returns at once without scanning.
        when (val status = measureAmbient()) {
            MeasureStatus.ERROR_AMBIENT_LIGHT -> {
                scanData = scanBothLedGroups() ?: return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
                statusByte = 0x11
            }

            MeasureStatus.SUCCESS -> {
                scanData = scanBothLedGroups() ?: return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
            }
            else -> {
                return MeasureResult.MeasureOutcome(status, null)
            }
        }

        // Map the status byte to a measurement status; bit 0 marks a usable scan
        val resultStatus = when {
            // Tracing 0x11: it does not equal 0x01, 0x11 and 0x20 is 0, and 0x11 and 0x10 is 0x10,
            // so the result is ERROR_AMBIENT_LIGHT, with data attached.
            statusByte.toInt() == 0x01 -> MeasureStatus.SUCCESS
            (statusByte.toInt() and 0x20) != 0 -> MeasureStatus.ERROR_LOW_POWER
            (statusByte.toInt() and 0x10) != 0 -> MeasureStatus.ERROR_AMBIENT_LIGHT
            else -> MeasureStatus.ERROR_INTERNAL
        }
        if ((statusByte.toInt() and 0x01) == 0) {
            return MeasureResult.MeasureOutcome(resultStatus, null)
        }

        // Apply corrections
        var calibrated = calibrate
        var calibrationRecord = calibration ?: CalibrationRecord()
        var gainsApplied = applyDeviceCorrection
        // Both readings equal UNDEFINED_TEMPERATURE when they are unavailable, which is checked
        // before correcting.
        var golden = device.getRawReading()
        var live = device.measuredValue

        if (gainsApplied) {
            // Correction needs both readings to be defined; a null result from correct keeps that
            // channel uncorrected.
            if (golden != UNDEFINED_TEMPERATURE && live != UNDEFINED_TEMPERATURE) {
                scanData = Pair(
                    correctionCh1.correct(scanData.first, golden, live) ?: scanData.first,
                    correctionCh2.correct(scanData.second, golden, live) ?: scanData.second
                )
            }
        }

        // Gains are applied after the device correction, so they scale values that have already
        // been corrected.
        if (calibrated) {
            scanData = Pair(
                calibrationRecord.applyGain(scanData.first, 1),
                calibrationRecord.applyGain(scanData.second, 2)
            )
        }

        // Generate ScanData data
        val lab1: DoubleArray? = coefficientsCh1.convert(scanData.first)
        // If a conversion yields null, Coefficients.DEFAULT stands in for that channel's Lab
        // values.
        val lab2: DoubleArray? = coefficientsCh2.convert(scanData.second)

        val result = ScanData(
            statusByte,
            lab1 ?: InternalDevice.Coefficients.DEFAULT,
            lab2 ?: InternalDevice.Coefficients.DEFAULT,
            live,
            golden,
            gainsApplied,
            calibrated,
            DeviceType.QC
        )


        //  Return result
        val map = EnumMap<MeasurementMode, ScanData>(MeasurementMode::class.java).apply {
            put(MeasurementMode.M2, result)
        }
        return MeasureResult.MeasureOutcome(resultStatus, map)
    }

    /**
     * Repeats measureSuspend's readiness and battery checks, then shows LED pattern 0xFF and 0xFE
     * for 250 ms each before switching off, about half a second in all.
     */
    private suspend fun ledTest(): MeasureResult.MeasureOutcome {
        if (state != DeviceState.IDLE) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        }

        if ((batteryLevel ?: 0) <= BATTERY_LEVEL_LOW && !device.hasExternalPower()) {
            return MeasureResult.MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }

        device.setLeds(0xFF.toByte())
        delay(LED_TEST_DURATION_MS)
        device.setLeds(0xFE.toByte())
        delay(LED_TEST_DURATION_MS)
        device.setLeds(0x00)
        return MeasureResult.MeasureOutcome(MeasureStatus.SUCCESS, null)
    }

    /**
     * Takes a raw scan with the LEDs off and compares every value with AMBIENT_THRESHOLD. If the
     * LED command or the scan fails, the device is disconnected and ERROR_INTERNAL is returned.
     */
    private suspend fun measureAmbient(): MeasureStatus {
        // Set the LEDs off
        if (!device.setLeds(0)) {
            Log.e(TAG, "Could not set LEDs OFF")
            device.disconnect()
            return MeasureStatus.ERROR_INTERNAL
        }

        // Get raw data and check if ambient limit was reached
        val scanData = device.requestRawScan()
        if (scanData == null) {
            Log.e(TAG, "Could not request raw scan dark")
            device.disconnect()
            return MeasureStatus.ERROR_INTERNAL
        }

        for (value in scanData) {
            // For example, a dark reading of 51 exceeds 50 and reports ambient light, while 50
            // passes.
            if (value > AMBIENT_THRESHOLD) {
                return MeasureStatus.ERROR_AMBIENT_LIGHT
            }
        }
        return MeasureStatus.SUCCESS
    }

    /**
     * Scans with LED pattern 0xFF and then with 0xFE, each after a 10 ms pause, and finally
     * switches the LEDs off. Any failed step disconnects the device and returns null, which
     * measureSuspend turns into ERROR_INTERNAL.
     */
    private suspend fun scanBothLedGroups(): Pair<IntArray, IntArray>? {

        // Turn LED group 1 on
        if (!device.setLeds(0xFF.toByte())) {
            Log.e(TAG, "Could not set LED group 1 ON")
            device.disconnect()
            return null
        }
        delay(LED_ON_DELAY_MS)
        val ch1ScanData = device.requestRawScan()
        if (ch1ScanData == null) {
            Log.e(TAG, "Could not request raw scan with LED group 1")
            device.disconnect()
            return null
        }

        // Turn LED group 2 on
        if (!device.setLeds(0xFE.toByte())) {
            Log.e(TAG, "Could not set LED group 2 ON")
            device.disconnect()
            return null
        }
        delay(LED_ON_DELAY_MS)
        val ch2ScanData = device.requestRawScan()
        if (ch2ScanData == null) {
            Log.e(TAG, "Could not request raw scan with LED group 2")
            device.disconnect()
            return null
        }

        // Turn the LEDs off
        if (!device.setLeds(0x00)) {
            Log.e(TAG, "Could not set LEDs OFF")
            device.disconnect()
            return null
        }

        return Pair(ch1ScanData, ch2ScanData)
    }

    companion object {
        /**
         * A unit gain, used for the default calibration values and for unknown channels.
         */
        private val DEFAULT_CAL_BEST_LINEAR_VALUE = 1.0f
        /**
         * Suffix added to the per-device key in shared preferences.
         */
        private const val FIELD_CALIBRATION = "_field_cal"
        private const val TAG = "DriverQC"

        private const val SHARED_PREFERENCES = "com.dalsatra.universalsdk.qcpreferences"
        private const val LED_TEST_DURATION_MS = 250L
        private const val LED_ON_DELAY_MS = 10L
        private const val AMBIENT_THRESHOLD = 50
        private const val BATTERY_LEVEL_LOW = 5
        /**
         * Marker value compared against both device readings before the correction is applied.
         */
        private const val UNDEFINED_TEMPERATURE = -32768

    }
}
