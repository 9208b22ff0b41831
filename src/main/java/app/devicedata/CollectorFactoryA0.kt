/*
 * Supplies a new CollectorA0 instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.platform.CollectorA0

internal object CollectorFactoryA0 : () -> Collector {
    override fun invoke(): Collector = CollectorA0()
}
