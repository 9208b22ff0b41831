package com.dalsatra.universalsdk.internal.device

import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.internal.driver.ViDevice
import kotlin.math.cbrt

// A Nix device of the LED/raw-scan protocol (Mini, Mini 2, Pro, Pro 2, QC): LED control, raw scans, calibration coefficients, temperatures.
interface Device : ViDevice {
    // Calibration coefficients stored on the device, per illuminant
    fun coefficients(): HashMap<Illuminant, Coefficients>

    // Live sensor temperature, or the reference temperature when none was read
    val measuredValue: Int

    // Reference (calibration) temperature, Short.MIN_VALUE when unknown
    fun getRawReading(): Int

    // Raw sensor channel values of one scan with the current LED setting
    suspend fun requestRawScan(): IntArray?

    // Sets the LED pattern (0 = off)
    suspend fun setLeds(leds: Byte): Boolean

    // Whether the device runs on external power
    fun hasExternalPower(): Boolean

    /**
     * Calibration of one illuminant: each of X, Y and Z is a second-order polynomial of the
     * three sensor channels (1, r, g, b, r², g², b², rg, rb, gb); the result is given as L*a*b*.
     */
    class Coefficients(val x: DoubleArray, val y: DoubleArray, val z: DoubleArray, val illuminant: Illuminant) {

        fun convert(raw: IntArray): DoubleArray? {
            if (raw.size != 3 || x.size != 10 || y.size != 10 || z.size != 10) return null
            val r = raw[0].toDouble()
            val g = raw[1].toDouble()
            val b = raw[2].toDouble()
            val terms = doubleArrayOf(1.0, r, g, b, r * r, g * g, b * b, r * g, r * b, g * b)
            val tx = dot(x, terms)
            val ty = dot(y, terms)
            val tz = dot(z, terms)
            val fx = f(tx / illuminant.whiteX)
            val fy = f(ty / illuminant.whiteY)
            val fz = f(tz / illuminant.whiteZ)
            val values = doubleArrayOf(116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz))
            return if (values.any { it.isNaN() || it.isInfinite() }) null else values
        }

        private fun dot(c: DoubleArray, t: DoubleArray): Double {
            var sum = 0.0
            for (i in c.indices) sum += c[i] * t[i]
            return sum
        }

        private fun f(t: Double): Double =
            if (t > 216.0 / 24389.0) cbrt(t) else (24389.0 / 27.0 * t + 16.0) / 116.0

        companion object {
            // Values used when a scan could not be converted
            @JvmField
            val DEFAULT = DoubleArray(3)
        }
    }

    /**
     * Temperature compensation of raw scans for one illuminant. The devices of this protocol
     * report no compensation table, so [correct] gives null and callers keep the raw scan.
     */
    class Correction(val device: Device, val illuminant: Illuminant) {
        fun correct(raw: IntArray, reference: Int, live: Int): IntArray? = null

        object Factory {
            fun create(device: Device, illuminant: Illuminant): Correction = Correction(device, illuminant)
        }
    }
}
