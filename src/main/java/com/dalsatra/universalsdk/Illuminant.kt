package com.dalsatra.universalsdk

// Illuminant/observer pair of a measurement, with its reference white (XYZ, Y = 1).
enum class Illuminant(val whiteX: Double, val whiteY: Double, val whiteZ: Double) {
    D50_2(0.96422, 1.0, 0.82521),
    D65_10(0.94811, 1.0, 1.07304),
    D65_A(0.95047, 1.0, 1.08883)
}
