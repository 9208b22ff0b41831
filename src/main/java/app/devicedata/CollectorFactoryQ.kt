/*
 * Supplies a new DeviceState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.DeviceState

internal object CollectorFactoryQ : () -> Collector {
    override fun invoke(): Collector = DeviceState()
}
