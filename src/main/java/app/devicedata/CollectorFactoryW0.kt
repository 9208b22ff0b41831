/*
 * Supplies a new CollectorW0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.environment.CollectorW0

internal object CollectorFactoryW0 : () -> Collector {
    override fun invoke(): Collector {
        return CollectorW0()
    }
}
