/*
 * Supplies a new SerialState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.SerialState

internal object CollectorFactoryG : () -> Collector {
    override fun invoke(): Collector = SerialState()
}
