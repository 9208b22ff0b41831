/*
 * Supplies a new RadioVersionState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.RadioVersionState

internal object CollectorFactoryF : () -> Collector {
    override fun invoke(): Collector {
        return RadioVersionState()
    }
}
