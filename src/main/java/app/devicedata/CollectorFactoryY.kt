/*
 * Supplies a new CollectorY instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.platform.CollectorY

internal object CollectorFactoryY : () -> Collector {
    override fun invoke(): Collector {
        return CollectorY()
    }
}
