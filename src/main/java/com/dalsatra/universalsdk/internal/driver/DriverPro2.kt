/*
 * Adapts one device of type PRO2 to the Driver interface. State, address, firmware, serial number
 * and connection are all passed through to the wrapped device object. A measurement switches the
 * LEDs off and takes a dark scan, then takes one raw scan per LED group and switches the LEDs off
 * again. It then derives a status from the dark scan, optionally corrects the raw scans for
 * temperature and humidity, and converts them with illuminant-specific coefficients into a single
 * M2 result. Connecting runs a short LED blink test, and the battery level comes from the nested
 * ScoreCalculator.
 */
package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.MeasureResult as Outcomes
import com.norsazo.nixcolorscanner.NixScannerController
import com.dalsatra.universalsdk.Device
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasureResult.MeasureOutcome
import com.dalsatra.universalsdk.MeasureStatus
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.Pro2ScanData
import com.dalsatra.universalsdk.ScanData
import com.dalsatra.universalsdk.internal.RecentIntQueue
import com.dalsatra.universalsdk.internal.device.Device as SDevice
import kotlinx.coroutines.delay
import java.util.EnumMap

internal class DriverPro2(
    private val device: SDevice
) : Driver {

    /**
     * Holds only M2 once init has passed the type check; measureSuspend stores its result under M2
     * alone.
     */
    private val supportedModes: Array<MeasurementMode>

    /**
     * When true, measureSuspend corrects the raw scans only if neither temperature nor humidity
     * equals -32768; the flag is also stored in the result as roiEnabledData.
     */
    var correctionEnabled: Boolean = true

    /**
     * Rejects any device whose type is not PRO2 with IllegalArgumentException, so a driver never
     * wraps another type.
     */
    init {
        if (device.type != DeviceType.PRO2) {
            throw IllegalArgumentException(String.format("Class %s only supports %s devices", "DriverPro2", "Nix Pro 2"))
        }
        supportedModes = arrayOf(MeasurementMode.M2)
    }

    override val modes: Array<MeasurementMode>
        get() = supportedModes

    /**
     * Int.MIN_VALUE is the lowest value an Int can hold.
     */
    override val priority: Int
        get() = Int.MIN_VALUE

    override val name: String
        get() = type.displayName

    override val id: String
        get() = ""

    override val state: DeviceState
        get() = device.state

    override val type: DeviceType
        get() = device.type

    override val address: String
        get() = device.address

    override val version: FirmwareVersion
        get() = device.firmwareVersion

    /**
     * A failed initialization returns false without the LED test. The LED test's outcome is
     * discarded, so connecting still succeeds when the test is skipped because the device is busy
     * or low on power.
     */
    override suspend fun connectSuspend(listener: DeviceCompatListener): Boolean {
        if (!device.initialize(listener)) {
            return false
        }
        ledTest()
        return true
    }

    override fun disconnect() {
        device.disconnect()
    }

    override val serialNumber: String
        get() = device.serialNumber

    override fun setScanner(controller: NixScannerController) {}

    /**
     * Null when the device reports no battery status; otherwise a score from 0 to 100 in steps of
     * 10.
     */
    override val batteryLevel: Int?
        get() = device.batteryStatus()?.let { ScoreCalculator.computeScore(it) }

    override val isCalibrated: Boolean
        get() = device.isCalibrated

    override suspend fun measureSuspend(vararg modes: MeasurementMode): MeasureOutcome {
        if (state != DeviceState.IDLE) {
            return MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        }

        // An unknown battery level counts as 0, so without external power it is rejected as low
        // power.
        if ((batteryLevel ?: 0) <= 5 && !device.hasExternalPower()) {
            return MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }

        // Corrections and coefficients are fetched before the modes are checked. A missing
        // coefficient set therefore reports ERROR_INTERNAL even when the mode list is empty or
        // unsupported.
        val calibrationD50 = SDevice.Correction.Factory.create(device, Illuminant.D50_2)
        val calibrationD65 = SDevice.Correction.Factory.create(device, Illuminant.D65_10)
        val coefficientsD50 = device.coefficients()[Illuminant.D50_2] ?: run {
            Log.e("DriverPro2", "Could not fetch coefficients for D50_2")
            return MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
        }
        val coefficientsD65 = device.coefficients()[Illuminant.D65_10] ?: run {
            Log.e("DriverPro2", "Could not fetch coefficients for D65_10")
            return MeasureOutcome(MeasureStatus.ERROR_INTERNAL, null)
        }

        val modeList = modes.toList()
        if (modeList.isEmpty()) {
            return MeasureOutcome(MeasureStatus.ERROR_INVALID_ARGUMENT, null)
        }

        // Verify that all of the requested modes are supported.
        for (mode: MeasurementMode in modeList) {
            if (!supports(mode)) {
                return MeasureOutcome(MeasureStatus.ERROR_NOT_SUPPORTED, null)
            }
        }

        if (!device.setLeds(0)) {
            Log.e("DriverPro2", "Could not set LEDs OFF")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        val dark: IntArray? = device.requestRawScan()
        if (dark == null) {
            Log.e("DriverPro2", "Could not request raw scan dark")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }
        // A bright dark reading means ambient light reaches the sensor.
        var ambientLight = false
        // A single value above 50 is enough to set the flag; for example, a dark scan of 3, 51, 0
        // sets it at the second value.
        for (w in dark) {
            if (w > 50) {
                ambientLight = true
                break
            }
        }

        // Measure with the first LED group.
        if (!device.setLeds(-1)) {
            Log.e("DriverPro2", "Could not set LED group 1 ON")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }
        // The 10 ms pause separates the LED switch from the scan request; the second group does
        // the same.
        delay(10)
        val raw1: IntArray? = device.requestRawScan()
        if (raw1 == null) {
            Log.e("DriverPro2", "Could not request raw scan with LED group 1")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // Measure with the second LED group.
        if (!device.setLeds(-2)) {
            Log.e("DriverPro2", "Could not set LED group 2 ON")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }
        delay(10)
        val raw2: IntArray? = device.requestRawScan()
        if (raw2 == null) {
            Log.e("DriverPro2", "Could not request raw scan with LED group 2")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // Because the LEDs are switched off here, every later return, including an ambient-light
        // error, leaves them off.
        if (!device.setLeds(0)) {
            Log.e("DriverPro2", "Could not set LEDs OFF")
            return Outcomes.create(device, MeasureStatus.ERROR_INTERNAL, null)
        }

        // Set some error flags.
        val status: Byte = if (ambientLight) {
            0x11.toByte()
        } else {
            0x1.toByte()
        }

        // Tracing both values: 0x1 matches the first test and gives SUCCESS; 0x11 has bit 0x20
        // clear and bit 0x10 set, so it gives ERROR_AMBIENT_LIGHT.
        var measureStatus: MeasureStatus = MeasureStatus.ERROR_LOW_POWER
        if (status == 1.toByte()) {
            measureStatus = MeasureStatus.SUCCESS
        } else if ((status.toInt() and 0x20) == 0) {
            measureStatus = if ((status.toInt() and 0x10) != 0) {
                MeasureStatus.ERROR_AMBIENT_LIGHT
            } else {
                MeasureStatus.ERROR_INTERNAL
            }
        }

        // Bit 0x1 is set in both status values, so an ambient-light error is still returned
        // together with scan data.
        if ((status.toInt() and 0x1) == 0) {
            return MeasureOutcome(measureStatus, null)
        }

        // Apply temperature and humidity correction when enabled and both readings are valid
        var data1 = raw1
        var data2 = raw2

        // A reading of -32768 in either value is treated as invalid and skips correction.
        val temperature: Int = device.getRawReading()
        val humidity: Int = device.measuredValue

        if (correctionEnabled) {
            if (temperature != -32768 && humidity != -32768) {
                // The D50 correction applies to the first LED group's scan and the D65 correction
                // to the second. A null correction result falls back to the uncorrected scan.
                data1 = calibrationD50.correct(raw1, temperature, humidity) ?: raw1
                data2 = calibrationD65.correct(raw2, temperature, humidity) ?: raw2
            }
        }

        var coeffD50: DoubleArray? = coefficientsD50.convert(data1)
        var coeffD65: DoubleArray? = coefficientsD65.convert(data2)

        // A failed conversion is replaced by DEFAULT instead of failing the measurement.
        if (coeffD50 == null) {
            coeffD50 = SDevice.Coefficients.DEFAULT
        }
        if (coeffD65 == null) {
            coeffD65 = SDevice.Coefficients.DEFAULT
        }

        // The status goes into commandCode, humidity into skData and temperature into roiData.
        val result: ScanData = Pro2ScanData(
            commandCode = status,
            scanDataA = coeffD50,
            scanDataB = coeffD65,
            skData = humidity,
            roiData = temperature,
            roiEnabledData = correctionEnabled
        )

        // Results are keyed by mode in an EnumMap, which holds only the M2 entry.
        val scans: MutableMap<MeasurementMode, ScanData> = EnumMap(MeasurementMode::class.java)
        scans.putAll(arrayOf(MeasurementMode.M2 to result))

        return MeasureOutcome(measureStatus, scans)
    }

    /**
     * Uses the same idle and power guards as measureSuspend. It then lights group 1 for 250 ms and
     * group 2 for 250 ms before switching off. The setLeds results are ignored, so once the guards
     * pass the outcome is SUCCESS.
     */
    suspend fun ledTest(): MeasureOutcome {
        if (state != DeviceState.IDLE) {
            return MeasureOutcome(MeasureStatus.ERROR_NOT_READY, null)
        }

        if ((batteryLevel ?: 0) <= 5 && !device.hasExternalPower()) {
            return MeasureOutcome(MeasureStatus.ERROR_LOW_POWER, null)
        }

        device.setLeds(-1);
        delay(250);
        device.setLeds(-2);
        delay(250);
        device.setLeds(0);

        return MeasureOutcome(MeasureStatus.SUCCESS, null)
    }

    override fun runCommand(scanner: NixScannerController, vararg modes: MeasurementMode) {}

    override fun compareTo(other: Device): Int {
        return super.compareTo(other)
    }

    /**
     * Maps the average of the recent readings to a percentage in steps of 10.
     */
    object ScoreCalculator {
        /**
         * Maps each reading x to 5x+1410, takes the truncated integer average and picks the first
         * threshold it exceeds; every limit is exclusive. For example, readings 80 and 82 give
         * 1810 and 1820, an average of 1815, which is above 1813 and scores 90. An average of 1588
         * or less scores 0.
         */
        fun computeScore(queue: RecentIntQueue): Int {
            var score = 0
            val size = queue.size
            // An empty queue returns 0 before the division, which avoids dividing by zero.
            if (size == 0) {
                return score
            }

            var avg = 0
            for (x in queue.toTypedArray()) {
                avg += 5 * x + 1410
            }
            avg /= queue.toTypedArray().size
            if (avg > 1863) {
                score = 100
            } else if (avg > 1813) {
                score = 90
            } else if (avg > 1775) {
                score = 80
            } else if (avg > 1750) {
                score = 70
            } else if (avg > 1725) {
                score = 60
            } else if (avg > 1713) {
                score = 50
            } else if (avg > 1700) {
                score = 40
            } else if (avg > 1688) {
                score = 30
            } else if (avg > 1663) {
                score = 20
            } else if (avg > 1588) {
                score = 10
            }
            return score
        }
    }
}
