/*
 * Supplies a new CollectorE0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorE0

internal object CollectorFactoryE0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorE0()
    }
}
