/*
 * Supplies a new FingerprintState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.FingerprintState

internal object CollectorFactoryS : () -> Collector {
    override fun invoke(): Collector = FingerprintState()
}
