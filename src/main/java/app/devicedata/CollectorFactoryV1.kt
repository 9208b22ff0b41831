/*
 * Supplies a new UnsupportedCheck instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import app.probe.UnsupportedCheck

internal object CollectorFactoryV1 : () -> Collector {
    override fun invoke(): Collector {
        return UnsupportedCheck()
    }
}
