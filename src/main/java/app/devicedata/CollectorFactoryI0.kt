/*
 * Supplies a new CollectorI0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorI0

internal object CollectorFactoryI0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorI0()
    }
}
