/*
 * Supplies a new ProductState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.ProductState

internal object CollectorFactoryE : () -> Collector {
    override fun invoke(): Collector = ProductState()
}
