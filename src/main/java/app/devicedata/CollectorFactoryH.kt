/*
 * Supplies a new Abis32State instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.Abis32State

internal object CollectorFactoryH : () -> Collector {
    override fun invoke(): Collector = Abis32State()
}
