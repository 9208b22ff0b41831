/*
 * Supplies a new CollectorD0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorD0

internal object CollectorFactoryD0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorD0()
    }
}
