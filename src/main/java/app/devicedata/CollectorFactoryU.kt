/*
 * Supplies a new IdState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.IdState

internal object CollectorFactoryU : () -> Collector {
    override fun invoke(): Collector = IdState()
}
