/*
 * Supplies a new CollectorH0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorH0

internal object CollectorFactoryH0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorH0()
    }
}
