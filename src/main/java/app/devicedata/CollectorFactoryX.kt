/*
 * Supplies a new CollectorX instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.platform.CollectorX

internal object CollectorFactoryX : () -> Collector {
    override fun invoke(): Collector {
        return CollectorX()
    }
}
