/*
 * Supplies a new Abis64State instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.Abis64State

internal object CollectorFactoryI : () -> Collector {
    override fun invoke(): Collector = Abis64State()
}
