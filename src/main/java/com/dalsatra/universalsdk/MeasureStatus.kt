package com.dalsatra.universalsdk

// Completion status of a colour measurement.
enum class MeasureStatus {
    SUCCESS,
    ERROR_INTERNAL,
    ERROR_LOW_POWER,
    ERROR_NOT_READY,
    ERROR_AMBIENT_LIGHT,
    ERROR_INVALID_ARGUMENT,
    ERROR_NOT_SUPPORTED,
    ERROR_TIMEOUT
}
