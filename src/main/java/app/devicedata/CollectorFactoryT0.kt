/*
 * Supplies a new CollectorT0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.services.CollectorT0

internal object CollectorFactoryT0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorT0()
    }
}
