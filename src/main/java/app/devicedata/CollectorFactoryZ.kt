/*
 * Supplies a new CollectorZ instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.platform.CollectorZ

internal object CollectorFactoryZ : () -> Collector {
    override fun invoke(): Collector {
        return CollectorZ()
    }
}
