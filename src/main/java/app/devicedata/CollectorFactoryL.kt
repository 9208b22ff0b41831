/*
 * Supplies a new TypeState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.TypeState

internal object CollectorFactoryL : () -> Collector {
    override fun invoke(): Collector = TypeState()
}
