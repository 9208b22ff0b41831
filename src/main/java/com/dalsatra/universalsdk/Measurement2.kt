package com.dalsatra.universalsdk

import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.cbrt
import kotlin.math.exp
import kotlin.math.ln

/**
 * Scan data of the frame-protocol devices: a reflectance spectrum (little-endian floats, one per 10 nm
 * band from 400 nm) with the scan's temperatures and calibration flags, converted to L*a*b* per illuminant.
 */
internal open class Measurement2(
    val commandCode: Byte,
    val rawData: ByteArray,
    final override val mode: MeasurementMode,
    val plateTemp: Float,
    val ambientTemp: Float,
    val mainCalibrated: Boolean,
    val uadCalibrated: Boolean,
    final override val deviceType: DeviceType
) : Measurable {

    val spectrum: FloatArray = ByteBuffer.wrap(rawData).order(ByteOrder.LITTLE_ENDIAN).let { buffer ->
        FloatArray(rawData.size / 4) { buffer.float }
    }

    // A spectral scan has no capture level
    override val level: Float?
        get() = null

    override fun supports(illuminant: Illuminant?): Boolean = illuminant != null && spectrum.isNotEmpty()

    override fun getMeasurement(illuminant: Illuminant?): Measurement? {
        if (illuminant == null || !supports(illuminant)) return null
        val values = toLab(illuminant) ?: return null
        val measurement = Measurement(values, illuminant, mode)
        measurement.calculate()
        return measurement
    }

    // Integrates the spectrum under the illuminant and observer into XYZ, relative to the illuminant's own white, then L*a*b*
    fun toLab(illuminant: Illuminant): DoubleArray? {
        val temperature = if (illuminant == Illuminant.D50_2) 5003.0 else 6504.0
        val tenDegree = illuminant == Illuminant.D65_10
        var x = 0.0
        var y = 0.0
        var z = 0.0
        var xn = 0.0
        var yn = 0.0
        var zn = 0.0
        for (i in spectrum.indices) {
            val nm = FIRST_BAND_NM + BAND_STEP_NM * i
            val power = planck(nm, temperature)
            val cmf = if (tenDegree) observer10(nm) else observer2(nm)
            val r = spectrum[i].toDouble()
            x += power * r * cmf[0]
            y += power * r * cmf[1]
            z += power * r * cmf[2]
            xn += power * cmf[0]
            yn += power * cmf[1]
            zn += power * cmf[2]
        }
        if (xn <= 0.0 || yn <= 0.0 || zn <= 0.0) return null
        val fx = f(x / xn)
        val fy = f(y / yn)
        val fz = f(z / zn)
        val values = doubleArrayOf(116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz))
        return if (values.any { it.isNaN() || it.isInfinite() }) null else values
    }

    fun toLog() {
        Log.d(
            "Measurement2",
            "%s %s code=%d plate=%.2f ambient=%.2f main=%b uad=%b spectrum=%s".format(
                deviceType.displayName, mode, commandCode, plateTemp, ambientTemp, mainCalibrated, uadCalibrated,
                spectrum.joinToString(",")
            )
        )
    }

    private fun f(t: Double): Double =
        if (t > 216.0 / 24389.0) cbrt(t) else (24389.0 / 27.0 * t + 16.0) / 116.0

    companion object {
        const val FIRST_BAND_NM = 400.0
        const val BAND_STEP_NM = 10.0

        // Relative spectral power of a black body at the illuminant's colour temperature (daylight approximated)
        fun planck(nm: Double, kelvin: Double): Double {
            val m = nm * 1e-9
            return 1.0 / (m * m * m * m * m * (exp(1.4388e-2 / (m * kelvin)) - 1.0))
        }

        private fun lobe(nm: Double, mu: Double, below: Double, above: Double): Double {
            val t = (nm - mu) / (if (nm < mu) below else above)
            return exp(-0.5 * t * t)
        }

        // CIE 1931 2° colour matching functions (multi-lobe Gaussian fit of Wyman, Sloan and Shirley)
        fun observer2(nm: Double): DoubleArray = doubleArrayOf(
            1.056 * lobe(nm, 599.8, 37.9, 31.0) + 0.362 * lobe(nm, 442.0, 16.0, 26.7) - 0.065 * lobe(nm, 501.1, 20.4, 26.2),
            0.821 * lobe(nm, 568.8, 46.9, 40.5) + 0.286 * lobe(nm, 530.9, 16.3, 31.1),
            1.217 * lobe(nm, 437.0, 11.8, 36.0) + 0.681 * lobe(nm, 459.0, 26.0, 13.8)
        )

        // CIE 1964 10° colour matching functions (single-lobe fit of Wyman, Sloan and Shirley)
        fun observer10(nm: Double): DoubleArray {
            val a = ln((nm + 570.1) / 1014.0)
            val b = ln((1338.0 - nm) / 743.5)
            val c = (nm - 556.1) / 46.14
            val d = ln((nm - 265.8) / 180.4)
            return doubleArrayOf(
                0.398 * exp(-1250.0 * a * a) + 1.132 * exp(-234.0 * b * b),
                1.011 * exp(-0.5 * c * c),
                2.060 * exp(-32.0 * d * d)
            )
        }
    }
}
