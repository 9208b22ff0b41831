/*
 * Supplies a new CollectorG0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.system.CollectorG0

internal object CollectorFactoryG0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorG0()
    }
}
