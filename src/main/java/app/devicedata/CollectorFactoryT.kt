/*
 * Supplies a new HardwareState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.HardwareState

internal object CollectorFactoryT : () -> Collector {
    override fun invoke(): Collector = HardwareState()
}
