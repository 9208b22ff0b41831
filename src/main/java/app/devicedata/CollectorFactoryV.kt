/*
 * Supplies a new ManufacturerState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.ManufacturerState

internal object CollectorFactoryV : () -> Collector {
    override fun invoke(): Collector = ManufacturerState()
}
