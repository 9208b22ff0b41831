/*
 * Supplies a new UnsupportedCapability instance, typed as a Collector, on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import app.wifi.UnsupportedCapability

internal object CollectorFactoryA5 : () -> Collector {
    override fun invoke(): Collector {
        return UnsupportedCapability()
    }
}
