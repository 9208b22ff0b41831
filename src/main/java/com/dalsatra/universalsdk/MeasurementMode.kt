package com.dalsatra.universalsdk

// Measurement (LED/filter) mode of a scan; order sorts the modes.
enum class MeasurementMode(val order: Int) {
    M2(0)
}
