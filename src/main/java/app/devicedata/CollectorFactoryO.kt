/*
 * Supplies a new BootloaderState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.BootloaderState

internal object CollectorFactoryO : () -> Collector {
    override fun invoke(): Collector = BootloaderState()
}
