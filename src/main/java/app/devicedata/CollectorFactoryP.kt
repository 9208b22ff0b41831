/*
 * Supplies a new BrandState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.BrandState

internal object CollectorFactoryP : () -> Collector {
    override fun invoke(): Collector = BrandState()
}
