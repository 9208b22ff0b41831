/*
 * Supplies a new CollectorK0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorK0

internal object CollectorFactoryK0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorK0()
    }
}
