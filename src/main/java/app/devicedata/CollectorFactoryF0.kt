/*
 * Supplies a new CollectorF0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorF0

internal object CollectorFactoryF0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorF0()
    }
}
