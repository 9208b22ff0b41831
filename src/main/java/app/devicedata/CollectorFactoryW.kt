/*
 * Supplies a new CollectorW instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.platform.CollectorW

internal object CollectorFactoryW : () -> Collector {
    override fun invoke(): Collector {
        return CollectorW()
    }
}
