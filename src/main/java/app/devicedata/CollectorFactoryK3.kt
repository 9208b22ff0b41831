/*
 * Supplies a new CollectorK3 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.checks.CollectorK3
import atd.collector.Collector

internal object CollectorFactoryK3 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorK3()
    }
}
