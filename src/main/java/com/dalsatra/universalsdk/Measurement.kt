/*
 * Turns a CIE L*a*b* reading into an 8-bit sRGB colour that b() returns. calculate() runs the
 * whole chain: L*a*b* to XYZ against the illuminant's white, a Bradford adaptation to the D65
 * white, the linear sRGB matrix, then gamma encoding. b() only reads the stored result, so
 * calculate() must run first; Measurement2.getMeasurement does this before handing the object out.
 */
package com.dalsatra.universalsdk

import kotlin.math.pow
import kotlin.math.roundToInt

// A colour measurement: CIE L*a*b* values under an illuminant, with the sRGB colour worked out by calculate().
class Measurement(val values: DoubleArray, val illuminant: Illuminant?, val mode: MeasurementMode?) : a_2() {
    /**
     * Starts as [0, 0, 0], so b() reports black until calculate() succeeds.
     */
    private var rgb = IntArray(3)

    // Converts L*a*b* (relative to the illuminant white) to XYZ, adapts it to D65 (Bradford) and encodes sRGB
    fun calculate() {
        // Fewer than three values leaves the previous rgb unchanged.
        if (values.size < 3) return
        // A null illuminant is treated as D50 2°.
        val white = illuminant ?: Illuminant.D50_2
        // Example: L*=100 with a*=b*=0 gives fx=fy=fz=1, so XYZ equals the white; adapt maps that
        // to the D65 white, and each channel comes out near 1, which encodes to 255.
        val fy = (values[0] + 16.0) / 116.0
        val fx = fy + values[1] / 500.0
        val fz = fy - values[2] / 200.0
        val x = white.whiteX * finv(fx)
        val y = white.whiteY * finv(fy)
        val z = white.whiteZ * finv(fz)
        val xyz = adapt(doubleArrayOf(x, y, z), doubleArrayOf(white.whiteX, white.whiteY, white.whiteZ))
        val r = 3.2404542 * xyz[0] - 1.5371385 * xyz[1] - 0.4985314 * xyz[2]
        val g = -0.9692660 * xyz[0] + 1.8760108 * xyz[1] + 0.0415560 * xyz[2]
        val b = 0.0556434 * xyz[0] - 0.2040259 * xyz[1] + 1.0572252 * xyz[2]
        rgb = intArrayOf(encode(r), encode(g), encode(b))
    }

    override fun b(): IntArray = rgb

    private fun finv(t: Double): Double {
        val t3 = t * t * t
        // Below (6/29)³ = 216/24389 the cube is replaced by the linear segment, which keeps very
        // dark values finite and continuous.
        return if (t3 > 216.0 / 24389.0) t3 else (116.0 * t - 16.0) / (24389.0 / 27.0)
    }

    private fun encode(linear: Double): Int {
        val c = linear.coerceIn(0.0, 1.0)
        // Clamped linear values get the sRGB curve; for example 0.5 becomes 1.055·0.5^(1/2.4) −
        // 0.055 ≈ 0.735, which is 188 after scaling.
        val v = if (c <= 0.0031308) 12.92 * c else 1.055 * c.pow(1.0 / 2.4) - 0.055
        return (v * 255.0).roundToInt().coerceIn(0, 255)
    }

    private fun adapt(xyz: DoubleArray, source: DoubleArray): DoubleArray {
        val m = arrayOf(
            doubleArrayOf(0.8951, 0.2664, -0.1614),
            doubleArrayOf(-0.7502, 1.7135, 0.0367),
            doubleArrayOf(0.0389, -0.0685, 1.0296)
        )
        val mi = arrayOf(
            doubleArrayOf(0.9869929, -0.1470543, 0.1599627),
            doubleArrayOf(0.4323053, 0.5183603, 0.0492912),
            doubleArrayOf(-0.0085287, 0.0400428, 0.9684867)
        )
        val d65 = doubleArrayOf(0.95047, 1.0, 1.08883)
        val src = mul(m, source)
        val dst = mul(m, d65)
        val cone = mul(m, xyz)
        // Each cone response is scaled by destination white over source white. For D65_A the
        // source white equals d65, so the factor is 1 and the colour is unchanged.
        for (i in 0..2) cone[i] = cone[i] * dst[i] / src[i]
        return mul(mi, cone)
    }

    private fun mul(m: Array<DoubleArray>, v: DoubleArray): DoubleArray =
        DoubleArray(3) { i -> m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2] }
}
