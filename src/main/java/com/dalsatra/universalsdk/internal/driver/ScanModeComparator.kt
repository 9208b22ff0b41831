package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.MeasurementMode

// Orders scan modes by their order value
internal class ScanModeComparator<T> : Comparator<T> {
    /**
     * Both arguments must be MeasurementMode, otherwise the cast throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MeasurementMode).order, (o2 as MeasurementMode).order)
    }
}
